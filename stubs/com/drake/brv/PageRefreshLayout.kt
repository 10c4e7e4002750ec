// Stand-in for BRV (com.drake.brv), which no registry here serves.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PageRefreshLayout(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {
    var enableRefresh = true
        set(value) {
            field = value
            setEnableRefresh(value)
        }
    var enableAutoLoadMore = true
        set(value) {
            field = value
            setEnableAutoLoadMore(value)
        }
    var preloadIndex = 3
    private var recyclerView: RecyclerView? = null

    init {
        setRefreshFooter(ClassicsFooter(context))
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !is RecyclerView) return
        recyclerView = child
        child.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val last = (child.adapter?.itemCount ?: 0) - 1
                if (preloadIndex >= 0 && child.getChildAdapterPosition(view) >= last - preloadIndex && !isLoading) post { autoLoadMore() }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    fun addData(data: List<Any?>?, hasMore: () -> Boolean = { true }) {
        (recyclerView!!.adapter as BindingAdapter).addModels(data)
        // Ends loading only when there is no more data, and always appends; the library's addData
        // also finishes the load and replaces the list on the first page.
        if (!hasMore()) finishLoadMoreWithNoMoreData()
    }
}
