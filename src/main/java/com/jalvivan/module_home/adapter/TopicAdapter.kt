/*
 * Fills layout_item_topic rows from ResExtBean items, setting each as the binding's data variable
 * and applying it at once.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemTopicBinding
import com.wellemex.libdatarepository.bean.ResExtBean

//話題
class TopicAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemTopicBinding>>
(R.layout.layout_item_topic) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemTopicBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Done once per holder after base creation, so rebinding a recycled holder only changes
        // its data.
        DataBindingUtil.bind<LayoutItemTopicBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemTopicBinding>,
        item: ResExtBean?
    ) {
        holder.dataBinding?.apply {
            data = item
            // Evaluates the layout's expressions now instead of on the next frame, so the row
            // matches the current item.
            executePendingBindings()
        }
    }

}
