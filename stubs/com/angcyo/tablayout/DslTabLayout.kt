// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: its children are the tabs.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DslTabLayoutConfig {
    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}

class DslTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var tabLayoutConfig: DslTabLayoutConfig? = DslTabLayoutConfig()
    var currentItemIndex = -1
        private set
    internal var onSetCurrentItem: ((Int) -> Unit)? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        post { if (currentItemIndex < 0) setCurrentItem(0) }
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        // Picking the tab that is already selected returns here with no callback, so reselect is
        // never true, unlike in the library.
        if (index == currentItemIndex || index !in 0 until childCount) return
        val fromView = getChildAt(currentItemIndex)
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) tabLayoutConfig?.onSelectViewChange?.invoke(fromView, listOf(getChildAt(index)), false, fromUser)
        onSetCurrentItem?.invoke(index)
    }
}
