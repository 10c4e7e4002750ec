// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
package com.shuyu.gsyvideoplayer

import android.content.Context
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.lang.ref.WeakReference

object GSYVideoManager {
    internal var fullPlayer: WeakReference<GSYBaseVideoPlayer>? = null

    @JvmStatic
    fun backFromWindowFull(context: Context?): Boolean {
        // Knows the full-screen player only from startWindowFullscreen; the library looks it up
        // among the window's views.
        val player = fullPlayer?.get()?.takeIf { it.context === context && it.isIfCurrentIsFullscreen } ?: return false
        fullPlayer = null
        player.quitWindowFullscreen()
        return true
    }
}
