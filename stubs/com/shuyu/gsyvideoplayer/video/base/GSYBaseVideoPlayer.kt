// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves:
// a plain view that shows the cover, title and buttons and keeps what it was given; it decodes no video.
package com.shuyu.gsyvideoplayer.video.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import java.lang.ref.WeakReference

open class GSYBaseVideoPlayer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var url: String? = null
        private set
    var isCacheWithPlay = false
        private set
    var thumbImageView: View? = null
        private set
    var videoAllCallBack: GSYSampleCallBack? = null
    var currentState = CURRENT_STATE_NORMAL
        private set
    var isIfCurrentIsFullscreen = false
        private set
    val titleTextView = TextView(context)
    val backButton: View = TextView(context).apply { text = "返回" }
    val fullscreenButton: View = TextView(context).apply { text = "全屏" }
    val startButton: View = TextView(context).apply { text = "播放" }
    open val currentPlayer: GSYBaseVideoPlayer get() = this

    init {
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(startButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        startButton.setOnClickListener { startPlayLogic() }
    }

    fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        this.url = url
        isCacheWithPlay = cacheWithPlay
        titleTextView.text = title
        currentState = CURRENT_STATE_NORMAL
        return true
    }

    fun setThumbImageView(view: View) {
        thumbImageView?.let { removeView(it) }
        thumbImageView = view
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Calls onPrepared at once without loading anything; the library calls it only once the media
     * is prepared.
     */
    fun startPlayLogic() {
        if (url.isNullOrEmpty()) return
        currentState = CURRENT_STATE_PLAYING
        videoAllCallBack?.onPrepared(url, titleTextView.text)
    }

    fun onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE
    }

    /**
     * The seek argument is ignored; the library can seek back to the paused position.
     */
    fun onVideoResume(seek: Boolean) {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING
    }

    fun release() {
        currentState = CURRENT_STATE_NORMAL
        if (GSYVideoManager.fullPlayer?.get() === this) GSYVideoManager.fullPlayer = null
    }

    /**
     * Returns this same view and adds no full-screen window, while the library builds and returns
     * a new player shown over the activity.
     */
    fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        isIfCurrentIsFullscreen = true
        GSYVideoManager.fullPlayer = WeakReference(this)
        return this
    }

    internal fun quitWindowFullscreen() {
        isIfCurrentIsFullscreen = false
        videoAllCallBack?.onQuitFullscreen(url, titleTextView.text)
    }

    fun onConfigurationChanged(activity: Activity, newConfig: Configuration, orientationUtils: OrientationUtils?, hideActionBar: Boolean, hideStatusBar: Boolean) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar)
        } else if (isIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(activity)
        }
    }

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
    }
}
