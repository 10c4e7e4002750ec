// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class OrientationUtils(private val activity: Activity, player: GSYBaseVideoPlayer) {
    /**
     * With no sensor listener here, enabling never makes the screen rotate with the device, as the
     * library does.
     */
    var isEnable = true
        private set

    fun setEnable(enable: Boolean) {
        isEnable = enable
    }

    fun resolveByClick() {
        val land = activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.requestedOrientation = if (land) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun backToProtVideo(): Int {
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return 0
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return 500
    }

    fun releaseListener() {
        isEnable = false
    }
}
