/*
 * Renders ResExtBean items as layout_item_sheet_music rows. Each item is handed to the row binding
 * and flushed before display.
 */
package com.jalvivan.module_home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemSheetMusicBinding
import com.wellemex.libdatarepository.bean.ResExtBean

class SheetMusicAdapter : BaseQuickAdapter<ResExtBean, BaseDataBindingHolder<LayoutItemSheetMusicBinding>>
(R.layout.layout_item_sheet_music) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<LayoutItemSheetMusicBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row view when its holder is first made, keeping convert limited to setting
        // data.
        DataBindingUtil.bind<LayoutItemSheetMusicBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemSheetMusicBinding>,
        item: ResExtBean?
    ) {
        // A missing binding leaves the row untouched. Otherwise executePendingBindings stops a
        // recycled row from showing old values for a frame.
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }

}
