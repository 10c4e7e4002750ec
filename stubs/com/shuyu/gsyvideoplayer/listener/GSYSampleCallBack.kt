// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
package com.shuyu.gsyvideoplayer.listener

open class GSYSampleCallBack {
    open fun onPrepared(url: String?, vararg objects: Any?) {}

    open fun onQuitFullscreen(url: String?, vararg objects: Any?) {}
}
