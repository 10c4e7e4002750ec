/*
 * Binds ResExtBean items into layout_item_video rows by setting each item as the binding's data
 * and flushing it immediately.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemVideoBinding
import com.wellemex.libdatarepository.bean.ResExtBean

//推荐视频列表
class RandomVideoListAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemVideoBinding>>
(R.layout.layout_item_video) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemVideoBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Runs after the base holder setup, so binding happens once per created holder while
        // convert only swaps the data.
        DataBindingUtil.bind<LayoutItemVideoBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemVideoBinding>,
        item: ResExtBean?
    ) {
        holder.dataBinding?.apply {
            data = item
            // Without this flush the update waits for the next frame, and a reused row could
            // briefly show stale values.
            executePendingBindings()
        }
    }

}
