// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet? = null) : GSYBaseVideoPlayer(context, attrs)
