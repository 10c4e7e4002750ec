// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), which no registry here serves.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View

fun View.addStatusBarTopPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    layoutParams?.takeIf { it.height > 0 }?.let {
        it.height += height
        layoutParams = it
    }
}
