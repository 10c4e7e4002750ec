/*
 * Renders ResExtBean items as layout_item_music_score rows. In convert, each item, which may be
 * null, goes to the row's data binding.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemMusicScoreBinding
import com.wellemex.libdatarepository.bean.ResExtBean

class MusicScoreAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemMusicScoreBinding>>
(R.layout.layout_item_music_score) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemMusicScoreBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Ties the freshly inflated row view to its generated binding once per holder, not on each
        // rebind.
        DataBindingUtil.bind<LayoutItemMusicScoreBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemMusicScoreBinding>,
        item: ResExtBean?
    ) {
        // With no binding the row is skipped silently; otherwise the item is set and applied
        // before the row is shown.
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }

}
