/*
 * A horizontal bar of tabs that is configured first and built afterwards. The setters only store
 * the tabs, colors, bold and animation options and the pager. build then creates one
 * icon-and-title column per tab and selects the pager's current page. Clicking a column calls
 * switchTab, which restyles every tab and moves the pager.
 */
package com.jalvivan.module_host.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

/**
 * 底部导航栏：每个 Tab 一个图标加标题，点击切换绑定的 ViewPager2
 */
class BottomTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Tab(val title: String, val selectIcon: Int, val normalIcon: Int)

    /**
     * select reads this by index alongside icons, so after a new setTabData, build must run again
     * to keep them the same length.
     */
    private var tabs: List<Tab> = emptyList()
    private val icons = mutableListOf<ImageView>()
    private val titles = mutableListOf<TextView>()
    private var normalColor = Color.GRAY
    private var selectColor = Color.BLACK
    private var boldStyle = false
    private var animationEffect = false
    private var viewPager: ViewPager2? = null

    /**
     * Defaults to white, but the initializer bypasses the setter, so the background changes only
     * once this is assigned.
     */
    var bgColor: Int = Color.WHITE
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    fun setTabData(list: List<Tab>) {
        tabs = list
    }

    fun setTextColor(normal: Int, select: Int) {
        normalColor = normal
        selectColor = select
    }

    fun setTextBoldStyle(bold: Boolean) {
        boldStyle = bold
    }

    fun setAnimationEffect(effect: Boolean) {
        animationEffect = effect
    }

    fun setViewPager(vp: ViewPager2) {
        viewPager = vp
    }

    fun build() {
        removeAllViews()
        icons.clear()
        titles.clear()
        orientation = HORIZONTAL
        // 24 dp in pixels; with a density of 3.0 this gives 72.
        val size = (24 * resources.displayMetrics.density).toInt()
        tabs.forEachIndexed { index, tab ->
            val item = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setOnClickListener { switchTab(index) }
            }
            val icon = ImageView(context)
            val title = TextView(context).apply {
                text = tab.title
                textSize = 12f
            }
            item.addView(icon, LayoutParams(size, size))
            item.addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // Width 0 with weight 1 shares the bar equally, so four tabs each get a quarter.
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            icons.add(icon)
            titles.add(title)
        }
        // With no pager set, tab 0 is shown as selected.
        select(viewPager?.currentItem ?: 0)
    }

    fun switchTab(position: Int) {
        select(position)
        // false jumps straight to the page instead of scrolling through the pages in between.
        viewPager?.setCurrentItem(position, false)
    }

    private fun select(position: Int) {
        icons.forEachIndexed { index, icon ->
            val selected = index == position
            icon.setImageResource(if (selected) tabs[index].selectIcon else tabs[index].normalIcon)
            titles[index].setTextColor(if (selected) selectColor else normalColor)
            // Unselected tabs are reset to the default typeface, so bold does not linger after a
            // switch.
            titles[index].typeface = if (selected && boldStyle) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (selected && animationEffect) {
                // Grows the selected icon from 80% to full size around its centre over 200 ms.
                icon.startAnimation(ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 200 })
            }
        }
    }
}
