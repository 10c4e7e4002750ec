// Stand-in for BRV (com.drake.brv), which no registry here serves.
package com.drake.brv.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.grid(spanCount: Int = 1): RecyclerView = apply {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.staggered(spanCount: Int, orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
    layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
}

/**
 * Returns the RecyclerView, while the library's setup returns the new BindingAdapter.
 */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): RecyclerView = apply {
    adapter = BindingAdapter().apply { block(this@setup) }
}

var RecyclerView.models: List<Any?>?
    get() = (adapter as BindingAdapter).models
    set(value) {
        (adapter as BindingAdapter).models = value
    }

@JvmName("assignModels")
fun RecyclerView.setModels(models: List<Any?>?) {
    this.models = models
}

fun RecyclerView.page(): PageRefreshLayout {
    val parent = parent as ViewGroup
    val index = parent.indexOfChild(this)
    val params = layoutParams
    parent.removeViewAt(index)
    return PageRefreshLayout(context).also {
        it.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.addView(it, index, params)
    }
}
