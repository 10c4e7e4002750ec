/*
 * Shows ResExtBean items as layout_item_more_course rows. Each bound item becomes the row
 * binding's data variable and is applied at once.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemMoreCourseBinding
import com.wellemex.libdatarepository.bean.ResExtBean

//精彩課程列表
class MoreCourseAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemMoreCourseBinding>>
(R.layout.layout_item_more_course) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemMoreCourseBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Runs once when each holder is created, so the binding setup is not repeated every time
        // the holder gets a new item.
        DataBindingUtil.bind<LayoutItemMoreCourseBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemMoreCourseBinding>,
        item: ResExtBean?
    ) {
        holder.dataBinding?.apply {
            data = item
            // Applies the item now rather than on the next frame, so a recycled row does not keep
            // showing the previous item's values.
            executePendingBindings()
        }
    }

}
