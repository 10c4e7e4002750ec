/*
 * Presents ResExtBean items as layout_item_wonderful_score rows. Each item, possibly null, is set
 * on the row binding and applied immediately.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemWonderfulScoreBinding
import com.wellemex.libdatarepository.bean.ResExtBean

//精彩範奏
class WonderfulAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemWonderfulScoreBinding>>
(R.layout.layout_item_wonderful_score) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemWonderfulScoreBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the generated binding to the inflated row once, when the holder is created, not
        // on every bind.
        DataBindingUtil.bind<LayoutItemWonderfulScoreBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemWonderfulScoreBinding>,
        item: ResExtBean?
    ) {
        // Skips the row if it has no binding. Otherwise the item is applied before drawing, so a
        // reused row shows no stale data.
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }

}
