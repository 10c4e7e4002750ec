/*
 * Builds the bottom tab definitions from resources: four tabs, each with a localized title, a
 * selected icon and a normal icon.
 */
package com.jalvivan.module_host.viewmodel

import android.content.Context

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.module_host.R
import com.jalvivan.module_host.widget.BottomTabBar

class MainViewModel : BaseViewModel() {
    fun getTabList(context: Context): MutableList<BottomTabBar.Tab> {
        // List order fixes tab positions 0 to 3, which BottomTabBar uses as indexes for its icons
        // and for the pager page.
        return mutableListOf(
            BottomTabBar.Tab(context.getString(R.string.main_tab_home), R.mipmap.ic_main_tab_home_select, R.mipmap.ic_main_tab_home_normal),
            BottomTabBar.Tab(context.getString(R.string.main_tab_score), R.mipmap.ic_main_tab_score_select, R.mipmap.ic_main_tab_score_normal),
            BottomTabBar.Tab(context.getString(R.string.main_tab_course), R.mipmap.ic_main_tab_course_select, R.mipmap.ic_main_tab_course_normal),
            BottomTabBar.Tab(context.getString(R.string.main_tab_me), R.mipmap.ic_main_tab_me_select, R.mipmap.ic_main_tab_me_normal)
        )
    }
}
