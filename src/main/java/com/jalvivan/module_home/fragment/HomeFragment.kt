/*
 * Builds the home screen from three lists: a three-column grid of courses, a two-column grid of
 * music scores and a vertical list of hot topics, each filled by observing a LiveData on
 * HomeViewModel. initView wires the lists, observers, pull-to-refresh and click listeners, and
 * then initData fires the three requests. A pull to refresh resets the topic page and reruns
 * initData, and the course observer stops the refresh indicator. Clicks either route to other
 * screens, post a tab event, or fetch an article and show it in PrivacyV2WebActivity, several of
 * them wrapped in judgeNeedVip.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.judgeNeedVip
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity
import com.jalvivan.libbasecoreui.utils.DataBindingUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.SearchActivity
import com.jalvivan.module_home.adapter.MusicScoreAdapter
import com.jalvivan.module_home.adapter.TopicAdapter
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutFragmentHomeBinding
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_home.view.HomeView
import com.jalvivan.module_home.viewmodel.HomeViewModel
import com.wellemex.libcore.base.BaseRequestDataFragment
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import org.greenrobot.eventbus.EventBus

@CreateViewModel(HomeViewModel::class)
class HomeFragment : BaseRequestDataFragment<HomeViewModel, LayoutFragmentHomeBinding>(), HomeView,
    View.OnClickListener {


    /**
     * This is the page passed on the next hot-topic request. It starts at 0, is bumped by the
     * hot-topic observer each time a result arrives, and a pull to refresh sets it back to 0.
     */
    private var mHotTopicPageNum = 0
    /**
     * Picks the hot-topic observer's branch: false replaces the list, true appends to it. Only
     * loadMore sets it.
     */
    private var mIsLoad = false
    /**
     * Set only by the pull-to-refresh listener, so refreshFinish stops the indicator after a user
     * refresh and does nothing on the first load.
     */
    private var mIsRefresh = false

    private val mMusicScoreAdapter by lazy {
        MusicScoreAdapter()
    }

    private val mTopicAdapter by lazy {
        TopicAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home
    }

    /**
     * Adapters and layout managers are attached before the observers are registered, so data that
     * arrives has a list ready to receive it.
     */
    override fun initView() {
        super.initView()
        initAdapter()
        createObserve()
        initRefresh()
        mBinding.run {
            tvKnowledge.setOnClickListener(this@HomeFragment)
            tvSong.setOnClickListener(this@HomeFragment)
            tvMaintenance.setOnClickListener(this@HomeFragment)
            tvWonderfulMore.setOnClickListener(this@HomeFragment)
            tvRecommendedMore.setOnClickListener(this@HomeFragment)
            tvHotTopicMore.setOnClickListener(this@HomeFragment)
            ivSearch.setOnClickListener(this@HomeFragment)
            tvClosely.setOnClickListener(this@HomeFragment)
        }
    }

    override fun initData() {
        mViewModel.run {
            requestWonderfulCourseList()
            requestGuzhengList(683, 1)
            // After a pull to refresh this asks for page 0, because the listener resets the
            // counter before calling here.
            requestHotTopicList(682, mHotTopicPageNum)
        }
    }

    override fun initEvent() {

    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getFragmentActivity(): FragmentActivity {
        return super.getFragmentActivity()
    }

    override fun getFragment(): Fragment {
        return this
    }

    override fun onRequestNetData() {

    }

    private fun initAdapter() {
        mBinding.run {
            // Course grid with three columns; onBind picks the fixed image from the item's
            // position rather than from the model.
            recyclerCourse.grid(spanCount = 3).setup {
                addType<ResExtBean>(R.layout.layout_item_course)
                onBind {
                    DataBindingUtils.setFixedImage(
                        findView(R.id.iv_course),
                        modelPosition
                    )
                }
                // The model is read at click time from the clicked position, then its id and type
                // go to the video route inside judgeNeedVip.
                onClick(R.id.tv_play) {
                    val model = getModel<ResExtBean>(modelPosition)
                    judgeNeedVip {
                        ARouter.getInstance()
                            .build("/playvideo/route/VideoActivity")
                            .with(Bundle().apply {
                                putString("videoID", model.id)
                                putString("type", model.type)
                            })
                            .navigation()
                    }
                }
            }
            // Fixed size and disabled nested scrolling are set on both plain RecyclerViews, which
            // scroll as part of the page.
            recyclerRecommended.adapter = mMusicScoreAdapter
            recyclerRecommended.layoutManager = GridLayoutManager(context, 2)
            recyclerRecommended.setHasFixedSize(true)
            recyclerRecommended.isNestedScrollingEnabled = false
            // The safe cast makes a click on any item that is not a ResExtBean do nothing.
            mMusicScoreAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as? ResExtBean
                item?.let {
                    ARouter.getInstance()
                        .build("/home2/route/SheetMusicActivity")
                        .withString("ID", it.id)
                        .navigation()
                }
            }
            recyclerHotTopic.adapter = mTopicAdapter
            recyclerHotTopic.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerHotTopic.setHasFixedSize(true)
            recyclerHotTopic.isNestedScrollingEnabled = false
            mTopicAdapter.setOnItemClickListener { adapter, view, position ->
                judgeNeedVip {
                    // Unlike the score list, here the item is looked up only after judgeNeedVip
                    // runs the block.
                    val item = adapter.data[position] as? ResExtBean
                    item?.let {
                        PrivacyV2WebActivity.start(
                            mActivity,
                            it.name,
                            it.content
                        )
                    }
                }
            }
        }
    }

    private fun createObserve() {
        mViewModel.run {
            mWonderfulCourseLiveData.observe(this@HomeFragment) {
                mBinding.recyclerCourse.models = it
                // Only the course result ends a refresh, so the indicator can stop while scores
                // and topics are still loading.
                refreshFinish()
            }
            mGuzhengLiveData.observe(this@HomeFragment) {
                mMusicScoreAdapter.setList(it)
            }
            mHotTopicLiveData.observe(this@HomeFragment) {
                // The page number advances on every hot-topic delivery, for a later load-more.
                mHotTopicPageNum++
                if (!mIsLoad) {
                    mTopicAdapter.setList(it)
                } else {
                    // Inserts before the current last row: with 10 topics shown, the new ones go
                    // in at index 9, and the old tenth row ends up after them.
                    mTopicAdapter.addData(mTopicAdapter.itemCount - 1, it)
                    mBinding.refreshLayout.finishLoadMore(Constant.mFinishTime)
                }
            }
        }
    }

    private fun initRefresh() {
        mBinding.refreshLayout.run {
            // Load more is switched off, so the layout offers only pull to refresh.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mIsRefresh = true
                // Resetting first makes the refresh request page 0, and its result then moves the
                // counter to 1.
                mHotTopicPageNum = 0
                initData()
            }
        }
    }

    private fun refreshFinish() {
        if (mIsRefresh) {
            mBinding.refreshLayout.finishRefresh(Constant.mFinishTime)
            mIsRefresh = false
        }
    }

    /**
     * Marks the next topic result as an append, then requests the page the observer last advanced
     * to.
     */
    private fun loadMore() {
        mIsLoad = true
        mViewModel.requestHotTopicList(682, mHotTopicPageNum)
    }

    /**
     * Returns null, so no page-state view is supplied to the base class.
     */
    override fun getPageManagerView(): Any? {
        return null
    }

    /**
     * A single listener serves every header and search view, dispatching on the view id; clicks
     * with a null view match no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_knowledge -> {
                judgeNeedVip {
                    getSpecialArticle(Constant.mGuzhengKnowledge)
                }
            }
            R.id.tv_song -> {
                aRouter("/home2/route/NewMusicScoreActivity")
            }
            R.id.tv_maintenance -> {
                // Maintenance is gated by PublicFunction.checkCanNext instead of judgeNeedVip, and
                // uses a literal article id rather than a Constant.
                if (PublicFunction.checkCanNext()) {
                    getSpecialArticle(681)
                }
            }
            R.id.tv_wonderful_more -> {
                // Posts on the default EventBus so a subscriber elsewhere can switch the main tab;
                // this branch uses index 2 and the next uses 1.
                EventBus.getDefault().post(MainTabEvent(2))
            }
            R.id.tv_recommended_more -> {
                EventBus.getDefault().post(MainTabEvent(1))
            }
            R.id.tv_hot_topic_more -> {
                judgeNeedVip {
                    aRouter("/home2/route/RecommendedActivity")
                }
            }
            R.id.iv_search -> {
                startActivity(Intent(context, SearchActivity::class.java))
            }
            R.id.tv_closely -> {
                aRouter("/home2/route/CourseActivity")
            }
        }
    }


    /**
     * Requests one article through the view model and, on success with non-null data, opens it by
     * name and content; a null result is ignored.
     */
    private fun getSpecialArticle(id: Int) {
        mViewModel.requestGuzhengKnowledge(id, object : HomeViewModel.onGetRequestResult {
            override fun onSuccess(data: ResExtBean?) {
                data?.let {
                    PrivacyV2WebActivity.start(mActivity, it.name, it.content)
                }
            }

        })
    }
}
