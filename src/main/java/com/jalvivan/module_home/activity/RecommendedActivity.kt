/*
 * Shows recommended items in a two-column staggered grid and lets the user page through them.
 * initData asks RecommendedViewModel for the first page, and the observer puts it in the list.
 * Later pages are requested by the PageRefreshLayout's load-more callback, which sets mIsLoad so
 * the observer appends the new page instead of replacing the list. Tapping an item opens a web
 * page with its name and content. While the list scrolls, Glide requests are paused, and gaps in
 * the staggered layout are caught through reflection.
 */
package com.jalvivan.module_home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.page
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutActivityRecommendedBinding
import com.jalvivan.module_home.viewmodel.RecommendedViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import java.lang.reflect.Method
import kotlin.random.Random

/**
 *  推荐界面
 */
class RecommendedActivity :
    BaseActivity<RecommendedViewModel, LayoutActivityRecommendedBinding>(),
    View.OnClickListener {

    /**
     * Inflated once on first use, so every call to getBinding returns the same binding instance.
     */
    private val inflatedBinding: LayoutActivityRecommendedBinding by lazy {
        LayoutActivityRecommendedBinding.inflate(layoutInflater)
    }
    override fun getBinding(): LayoutActivityRecommendedBinding {
        return inflatedBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        initAdapter()
        binding.ivBack.setOnClickListener(this)
        binding.tvRecommendedTab.addStatusBarTopPadding()
        binding.ivBack.addStatusBarTopPadding()
    }

    override fun initData() {
        mViewModel.requestRecommendedData()
    }

    override fun isLoading() = true

    override fun createObserve() {
        mViewModel.mRecommendedLiveData.observe(this) {
            // mIsLoad is true only after onLoadMore. It is cleared before appending, so the next
            // emission without a load-more request replaces the whole list again.
            if (mViewModel.mIsLoad) {
                mViewModel.mIsLoad = false
                mPage?.let { pager ->
                    pager.addData(it) {
                        // This trailing lambda tells the pager whether more pages remain, so an
                        // empty page ends paging.
                        it.isNotEmpty()
                    }
                    pager.finishLoadMore(Constant.mFinishTime)
                }
            } else {
                binding.recyclerRecommended.setModels(it)
            }
        }
    }

    /**
     * Stays null until initAdapter runs, which is why the observer reaches it with a safe call.
     */
    private var mPage: PageRefreshLayout? = null

    /**
     * Both reflective handles are looked up in initAdapter and used by the scroll listener, so
     * initAdapter must run before any scrolling happens.
     */
    private lateinit var mCheckForGapMethod: Method
    private lateinit var mMarkItemDecorInsetsDirtyMethod: Method
    @SuppressLint("SoonBlockedPrivateApi")
    private fun initAdapter() {
        //只有这样才能获取私有或保护的方法
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.isAccessible = true

        mMarkItemDecorInsetsDirtyMethod = RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
        mMarkItemDecorInsetsDirtyMethod.isAccessible = true

        binding.recyclerRecommended.staggered(spanCount = 2, orientation = StaggeredGridLayoutManager.VERTICAL).setup {
            addType<ResExtBean> { R.layout.layout_item_recommendeds }
            //绑定数据到控件
            onBind {
                val itemData = _data
                if (itemData is ResExtBean) {
                    val imageView = this.findView<ImageView>(R.id.iv_cover)
                    val layoutParams = imageView.layoutParams
                    // Heights are random on every bind. Even positions get 520 to 599 px (450 plus
                    // 70 to 149) and odd positions get 420 to 499 px, which makes the columns
                    // uneven. A rebound item may change height.
                    if (modelPosition % 2 == 0) {
                        layoutParams.height = Random.nextInt(70,150) + 450
                    } else {
                        layoutParams.height = Random.nextInt(70,150) + 350
                    }
                    imageView.layoutParams = layoutParams
                }
            }.onClick(R.id.roots) {
                // The web page opens only if this check returns true, so a rejected tap does
                // nothing.
                if (PublicFunction.checkCanNext()) {
                    val item = _data
                    if (item is ResExtBean) {
                        PrivacyV2WebActivity.start(this@RecommendedActivity,item.name,item.content)
                    }
                }
            }
        }
        binding.recyclerRecommended.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Gap handling is set to NONE below, so the layout manager does not fill gaps
                // itself. When checkForGaps reports one, marking the decoration insets dirty makes
                // the RecyclerView recompute them on the next layout.
                val gap = mCheckForGapMethod.invoke(binding.recyclerRecommended.layoutManager) as Boolean
                if(gap) {
                    mMarkItemDecorInsetsDirtyMethod.invoke(binding.recyclerRecommended)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image loads are held while the list moves and resumed once it comes to rest.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(this@RecommendedActivity).resumeRequests()
                }else {
                    Glide.with(this@RecommendedActivity).pauseRequests()
                }
            }
        })
        (binding.recyclerRecommended.layoutManager as? StaggeredGridLayoutManager)?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mPage = binding.recyclerRecommended.page().apply {
            // 关闭刷新
            enableRefresh = false
            // 关闭自动加载
            enableAutoLoadMore = false
            // Automatic loading is off, so onLoadMore runs only when the user pulls up at the
            // bottom of the list.
            preloadIndex = -1
            onLoadMore {
                // The flag has to be set before the request so the observer treats the response as
                // an appended page.
                mViewModel.mIsLoad = true
                mViewModel.requestRecommendedData()
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {//返回
                finish()
            }
        }
    }

}
