// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), which no registry here serves.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Lacks the library's helpers such as setText and getView.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
