/*
 * Shows ResExtBean items as layout_item_select_course rows by passing each one to the row's data
 * binding in convert.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemSelectCourseBinding
import com.wellemex.libdatarepository.bean.ResExtBean

//精彩課程列表
class SelectCourseAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemSelectCourseBinding>>
(R.layout.layout_item_select_course) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemSelectCourseBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // One-time binding of the inflated row, done after the base class finishes creating the
        // holder.
        DataBindingUtil.bind<LayoutItemSelectCourseBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemSelectCourseBinding>,
        item: ResExtBean?
    ) {
        // With no binding the item is not shown. A null item sets the data variable to null, and
        // the change is applied immediately.
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }

}
