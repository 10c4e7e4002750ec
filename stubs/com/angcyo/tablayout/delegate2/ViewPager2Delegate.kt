// Stand-in for DslTabLayout's ViewPager2 delegate (com.angcyo.tablayout), which no registry here serves.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?) : ViewPager2.OnPageChangeCallback() {
    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.onSetCurrentItem = { viewPager.setCurrentItem(it, false) }
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position)
    }

    companion object {
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?) = ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
