/*
 * Plays one video and shows a two-column grid of other videos below it, both loaded through
 * VideoViewModel from the routed type and videoID. initView attaches the grid adapter and
 * registers the LiveData observers, and initData starts the detail and random-list requests. When
 * detail data arrives, its observer calls initVideo, which builds the GSY player from the title,
 * URL and cover and creates the OrientationUtils helper. The player callbacks and lifecycle
 * methods set mIsPlay and mIsPause, and these flags decide whether rotations reach the player and
 * whether it is released on destroy.
 */
package com.jalvivan.module_home.activity

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jalvivan.module_home.R
import com.jalvivan.module_home.adapter.RandomVideoListAdapter
import com.jalvivan.module_home.databinding.LayoutActivityVideoBinding
import com.jalvivan.module_home.view.VideoView
import com.jalvivan.module_home.viewmodel.VideoViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity
import com.wellemex.libdatarepository.bean.ResExtBean

/**
 * 视频播放界面
 * */
@CreateViewModel(VideoViewModel::class)
class VideoActivity : BaseMVVMActivity<VideoViewModel, LayoutActivityVideoBinding>(),
    VideoView {
    /**
     * Created only in initVideo, so it stays null until detail data arrives; every use goes
     * through a safe call.
     */
    private var mOrientationUtils: OrientationUtils? = null
    /**
     * Becomes true only in onPrepared, and stays false if the video never got ready.
     */
    private var mIsPlay = false
    private var mIsPause = false
    private var mGsyVideoOption: GSYVideoOptionBuilder? = null

    /**
     * The ARouter injector fills this from the intent extra "type"; initData parses it with toInt,
     * so an extra of "3" requests random list type 3.
     */
    @JvmField
    @Autowired
    var type: String? = null

    @JvmField
    @Autowired
    var videoID: String? = null

    /**
     * 推荐列表适配器
     * */
    private val mAdapter: RandomVideoListAdapter by lazy { RandomVideoListAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.layout_activity_video
    }

    override fun initView() {
        super.initView()
        initAdapter()
        createObserve()
        initRefresh()
    }

    /**
     * Both requests start only when type is non-empty; with an empty or missing type the screen
     * stays without data.
     */
    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(type)) {
            // 请求视频的详情数据
            mViewModel.requestVideoDetail(videoID!!)
            // 请求随机视频列表
            mViewModel.requestRandomVideoList(type!!.toInt())
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getFragmentActivity(): FragmentActivity {
        return this
    }

    /**
     * The helper is first returned to portrait; if GSY then reports it left window fullscreen, the
     * back press ends there, otherwise the activity closes.
     */
    override fun onBackPressed() {
        mOrientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Setting mIsPause after pausing keeps onConfigurationChanged from forwarding rotations while
     * the screen is in the background.
     */
    override fun onPause() {
        mBinding.video.currentPlayer.onVideoPause()
        super.onPause()
        mIsPause = true
    }

    override fun onResume() {
        mBinding.video.currentPlayer.onVideoResume(false)
        super.onResume()
        mIsPause = false
    }

    /**
     * The player is released only if it ever reached onPrepared; the orientation listener is
     * released whenever the helper exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mIsPlay) {
            mBinding.video.currentPlayer.release()
        }
        mOrientationUtils?.releaseListener()
    }

    /**
     * Rotation is forwarded only while a video has been prepared and the activity is not paused;
     * otherwise the player ignores the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (mIsPlay && !mIsPause) {
            mBinding.video.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true)
        }
    }

    /**
     * Runs each time the detail observer receives data, so each delivery builds a new
     * OrientationUtils and a new option builder and applies them to the layout's player.
     */
    private fun initVideo(title: String, url: String, cover: String) {
        // 外部辅助的旋转，帮助全屏
        mOrientationUtils = OrientationUtils(this, mBinding.video)
        // 初始化不打开外部的旋转
        mOrientationUtils?.setEnable(false)
        // Glide loads the cover into a standalone ImageView, which the builder then uses as the
        // player's thumbnail.
        val imageView = ImageView(this)
        // 视频的封面
        Glide.with(this).load(cover).into(imageView)
        // 配置类
        val gsyVideoOption = GSYVideoOptionBuilder()
        // 设置图片封面的布局
        gsyVideoOption.setThumbImageView(imageView)
            // 允许触摸操作
            .setIsTouchWiget(true)
            // 不自动旋转
            .setRotateViewAuto(false)
            // 不锁定横屏
            .setLockLand(false)
            // 根据视频尺寸决定全屏方向
            .setAutoFullWithSize(true)
            // 设置是否展示全屏效果动画
            .setShowFullAnimation(false)
            // 设置是否需要锁屏
            .setNeedLockFull(true)
            // 视频的播放地址
            .setUrl(url)
        // 视频的标题
        gsyVideoOption.setVideoTitle(title)
        gsyVideoOption.setCacheWithPlay(false)
            // 设置视频的回调函数
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Setting mIsPlay here lets onDestroy release the player and
                // onConfigurationChanged pass rotations on.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    mIsPlay = true
                    // 开始播放后才打开旋转
                    mOrientationUtils?.setEnable(true)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    mOrientationUtils?.backToProtVideo()
                }
            }).build(mBinding.video)
        // Store the builder in the field so it outlives this call.
        mGsyVideoOption = gsyVideoOption
        // 设置返回按键功能
        mBinding.video.backButton.setOnClickListener { view: View? ->
            // 如果非全屏
            if (!GSYVideoManager.backFromWindowFull(this)) {
                finish()
            }
        }

        // 监听全屏
        mBinding.video.fullscreenButton.setOnClickListener { v: View? ->
            // 外部辅助的旋转，帮助全屏
            // Rotate through the helper before entering window fullscreen so orientation and
            // fullscreen switch together.
            mOrientationUtils?.resolveByClick()
            // 第一个true是否需要隐藏actionBar，第二个true是否需要隐藏statusBar
            mBinding.video.startWindowFullscreen(this, true, true)
        }
    }

    /**
     * 初始化适配器
     * */
    private fun initAdapter() {
        val recyclerView = mBinding.recyclerVideo
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.setHasFixedSize(true)
        // 设置适配器的条目点击事件
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            // Both extras come from the clicked item; an item that is not a ResExtBean puts null
            // for each, and ARouter opens the player route with them.
            bundle.putString("videoID", (adapter.data[position] as? ResExtBean)?.id)
            bundle.putString("type", (adapter.data[position] as? ResExtBean)?.type)
            ARouter.getInstance().build("/playvideo/route/VideoActivity").with(bundle).navigation()
        }
    }

    /**
     * 创建数据监听
     * */
    private fun createObserve() {
        // 视频详情的数据
        mViewModel.mVideoDetailLiveData.observe(
            this
        ) { data: ResExtBean? ->
            data?.run {
                // 初始化视频
                initVideo(name, content, coverImgUrl)
                // The binding receives the whole bean only after the player has been set up from
                // its name, content and coverImgUrl.
                mBinding.data = data
            }

        }
        // 视频的列表数据
       mViewModel.mVideoRandomLiveData.observe(this) {
           // Each random-list result replaces the grid contents instead of appending to them.
           mAdapter.setList(it)
       }
    }

    /**
     * 初始化刷新布局
     * */
    private fun initRefresh() {
    }
}
