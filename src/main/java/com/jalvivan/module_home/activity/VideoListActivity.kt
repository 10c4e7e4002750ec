/*
 * Shows a paged vertical list of videos for one routed type and opens the player screen when an
 * item is tapped. initData loads the first page, and load-more in the SmartRefreshLayout footer
 * requests the current pageNum after setting mIsLoad. The single observer on mVideoLiveData uses
 * that flag to tell appended pages from the first page. It advances pageNum after each non-empty
 * result and closes the footer with no more data when a result is empty.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.module_home.R
import com.jalvivan.module_home.adapter.MoreCourseAdapter
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutActivityVideoListBinding
import com.jalvivan.module_home.view.VideoView
import com.jalvivan.module_home.viewmodel.VideoViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity
import com.wellemex.libdatarepository.bean.ResExtBean
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

/**
 * 视频列表界面
 * */
@CreateViewModel(VideoViewModel::class)
class VideoListActivity : BaseMVVMActivity<VideoViewModel, LayoutActivityVideoListBinding>(), VideoView, View.OnClickListener {
    @JvmField
    @Autowired
    var type: String? = null
    /**
     * Next page to request, starting at 1; only the observer increments it, and only after a
     * non-empty page, so an empty result leaves it unchanged.
     */
    private var pageNum = 1
    private var mAdapter: MoreCourseAdapter? = null
    /**
     * Set just before a load-more request and cleared when data arrives, telling the observer to
     * append and close the footer instead of replacing the list.
     */
    private var mIsLoad = false
    override fun getLayoutId(): Int {
        return R.layout.layout_activity_video_list
    }

    override fun initView() {
        super.initView()
        initAdapter()
        createObserve()
        initRefresh()
        // Both header views get top padding for the status bar directly, next to
        // isNeedLoadStatusBar returning false.
        mBinding.tvRecommendedTab.addStatusBarTopPadding()
        mBinding.ivBack.addStatusBarTopPadding()
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(type)) {
            mViewModel.requestVideoList(type!!.toInt(), pageNum)
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getFragmentActivity(): FragmentActivity {
        return this
    }

    override fun isNeedLoadStatusBar(): Boolean {
        return false
    }

    /**
     * 初始化适配器
     * */
    private fun initAdapter() {
        mAdapter = MoreCourseAdapter()
        val recyclerView = mBinding.recyclerRecommended
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // 设置适配器的条目点击事件
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (!PublicFunction.checkCanNext()) return@setOnItemClickListener
            // Reached only when PublicFunction.checkCanNext returns true; otherwise the tap is
            // dropped.
            val bundle = Bundle()
            // The extras match the keys that VideoActivity's grid clicks pass, so either screen
            // opens the player the same way.
            bundle.putString("videoID", (adapter.data[position] as? ResExtBean)?.id)
            bundle.putString("type", (adapter.data[position] as? ResExtBean)?.type)
            ARouter.getInstance().build("/playvideo/route/VideoActivity").with(bundle).navigation()
        }
    }

    /**
     * 初始化刷新布局
     * */
    private fun initRefresh() {
        val smartRefreshLayout = mBinding.refreshLayout
        // Pull-to-refresh is off, so only the footer's load-more triggers further requests.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            // Without a type nothing was loaded, so there is nothing more to load.
            if (TextUtils.isEmpty(type)) {
                refreshLayout.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            mIsLoad = true
            // Requests pageNum as it stands; for example, after page 1 came back non-empty pageNum
            // is 2, so page 2 is requested next.
            mViewModel.requestVideoList(type!!.toInt(), pageNum)
        }
    }

    /**
     * 创建数据监听
     * */
    private fun createObserve() {
        // 观察视频列表数据
        mViewModel.mVideoLiveData.observe(this) { courseBeans: List<ResExtBean> ->
            // 列表为空时没有更多数据
            if (courseBeans.isEmpty()) {
                // An empty page shows the no-more-data footer and does not advance pageNum.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }
            pageNum++;
            // Load-more results are appended and the footer is closed after Constant.mFinishTime;
            // a result with mIsLoad false replaces the whole list.
            if (mIsLoad) {
                mIsLoad = false
                mAdapter?.addData(courseBeans)
                mBinding.refreshLayout.finishLoadMore(Constant.mFinishTime)
            } else {
                mAdapter?.setList(courseBeans)
            }
        }
    }

    /**
     * Only the back icon is registered with this listener, and tapping it closes the screen.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.iv_back) {
            finish()
        }
    }
}
