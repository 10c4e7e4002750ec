// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class GSYVideoOptionBuilder {
    private var thumbImageView: View? = null
    private var url: String? = null
    private var videoTitle: String? = null
    private var cacheWithPlay = false
    private var callBack: GSYSampleCallBack? = null
    /**
     * Stores the touch, rotate, lock and full-screen flags but never applies them in build, unlike
     * the library, which sets each on the player.
     */
    private val flags = HashMap<String, Boolean>()

    fun setThumbImageView(view: View) = apply { thumbImageView = view }
    fun setIsTouchWiget(value: Boolean) = apply { flags["isTouchWiget"] = value }
    fun setRotateViewAuto(value: Boolean) = apply { flags["rotateViewAuto"] = value }
    fun setLockLand(value: Boolean) = apply { flags["lockLand"] = value }
    fun setAutoFullWithSize(value: Boolean) = apply { flags["autoFullWithSize"] = value }
    fun setShowFullAnimation(value: Boolean) = apply { flags["showFullAnimation"] = value }
    fun setNeedLockFull(value: Boolean) = apply { flags["needLockFull"] = value }
    fun setUrl(url: String?) = apply { this.url = url }
    fun setVideoTitle(title: String?) = apply { videoTitle = title }
    fun setCacheWithPlay(value: Boolean) = apply { cacheWithPlay = value }
    fun setVideoAllCallBack(callBack: GSYSampleCallBack?) = apply { this.callBack = callBack }

    fun build(player: GSYBaseVideoPlayer) {
        thumbImageView?.let { player.setThumbImageView(it) }
        player.videoAllCallBack = callBack
        player.setUp(url, cacheWithPlay, videoTitle)
    }
}
