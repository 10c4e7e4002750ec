/*
 * Displays ResExtBean items in layout_item_recommended rows. Each bound item becomes the row
 * binding's data variable and is applied at once.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemRecommendedBinding
import com.wellemex.libdatarepository.bean.ResExtBean

class RecommendedAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemRecommendedBinding>>
(R.layout.layout_item_recommended) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemRecommendedBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Called when a holder is created, so the binding is set up once and reused across later
        // rebinds of that holder.
        DataBindingUtil.bind<LayoutItemRecommendedBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemRecommendedBinding>,
        item: ResExtBean?
    ) {
        holder.dataBinding?.apply {
            // Forces the pending binding now, so the row reflects this item, or null, before it is
            // drawn.
            data = item
            executePendingBindings()
        }
    }

}
