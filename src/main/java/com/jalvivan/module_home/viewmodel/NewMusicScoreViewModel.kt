/*
 * Supplies the tab setup for the music score screen as four index-aligned lists of eleven entries:
 * label, selected icon, normal icon and type id. Every getter builds a new list on each read, so a
 * caller can change the returned list without affecting later reads.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.module_home.R

class NewMusicScoreViewModel : BaseViewModel() {
    val tabDataList: MutableList<String> get() {
        return mutableListOf("流行", "影视", "演奏家", "初学者", "实用", "轻松", "节日", "坏境", "季节", "心情", "流派")
    }

    val tabIconSelectDataList: MutableList<Int> get() {
        return mutableListOf(
            R.mipmap.ic_tab_icon_select_1,
            R.mipmap.ic_tab_icon_select_2,
            R.mipmap.ic_tab_icon_select_3,
            R.mipmap.ic_tab_icon_select_4,
            R.mipmap.ic_tab_icon_select_5,
            R.mipmap.ic_tab_icon_select_6,
            R.mipmap.ic_tab_icon_select_7,
            R.mipmap.ic_tab_icon_select_8,
            R.mipmap.ic_tab_icon_select_9,
            R.mipmap.ic_tab_icon_select_10,
            R.mipmap.ic_tab_icon_select_11
        )
    }

    val tabIconNormalDataList: MutableList<Int> get() {
        return mutableListOf(
            R.mipmap.ic_music_normal_1,
            R.mipmap.ic_music_normal_2,
            R.mipmap.ic_music_normal_3,
            R.mipmap.ic_music_normal_4,
            R.mipmap.ic_music_normal_5,
            R.mipmap.ic_music_normal_6,
            R.mipmap.ic_music_normal_7,
            R.mipmap.ic_music_normal_8,
            R.mipmap.ic_music_normal_9,
            R.mipmap.ic_music_normal_10,
            R.mipmap.ic_music_normal_11
        )
    }

    /**
     * Entry i is the type id for tab i. The ids are strings, matching the String id that
     * MusicScoreSubViewModel.getDataList takes. Adding or removing a tab means editing all four
     * lists together.
     */
    val typeId: MutableList<String> get() {
        return mutableListOf(
            "2930",
            "2931",
            "2932",
            "2933",
            "2934",
            "2935",
            "2936",
            "2937",
            "2938",
            "2939",
            "2940"
        )
    }
}
