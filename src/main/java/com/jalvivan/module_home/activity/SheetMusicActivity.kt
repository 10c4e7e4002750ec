/*
 * Shows a paged list of sheet music for one ID and opens an image screen when an item's look
 * button is tapped. initView sets up the adapter, the LiveData observer and the load-more footer
 * before initData requests the first page, so the observer is in place when results arrive.
 * mPageNum and mIsLoad are shared by the load-more listener and the observer. The listener flags a
 * load and requests the current page. The observer then appends or replaces rows and advances the
 * page. An empty result ends paging.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.module_home.R
import com.jalvivan.module_home.adapter.SheetMusicAdapter
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutActivitySheetMusicBinding
import com.jalvivan.module_home.view.SheetMusicView
import com.jalvivan.module_home.viewmodel.SheetMusicViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity
import com.wellemex.libdatarepository.bean.ResExtBean
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

@CreateViewModel(SheetMusicViewModel::class)
class SheetMusicActivity :
    BaseMVVMActivity<SheetMusicViewModel, LayoutActivitySheetMusicBinding>(), SheetMusicView,
    OnClickListener {

    /**
     * Filled from the "ID" extra by the autowired injector and passed unchanged with every page
     * request.
     */
    @JvmField
    var mID: String? = null

    /**
     * Filled from the "tabName" extra and shown as the title when it is not null.
     */
    @JvmField
    var mTabName: String? = null

    /**
     * The next page to request. It starts at 1 and rises only after a non-empty result, so the
     * first load asks for page 1 and the first load-more asks for page 2.
     */
    private var mPageNum = 1

    private var mAdapter: SheetMusicAdapter? = null

    /**
     * True from a load-more request until its non-empty result arrives. It decides whether rows
     * are appended or replace the list.
     */
    private var mIsLoad = false

    override fun getLayoutId(): Int {
        return R.layout.layout_activity_sheet_music
    }

    override fun initView() {
        super.initView()
        initAdapter()
        createObserve()
        initRefresh()

        // Without a tab name, the layout's own title text stays.
        if (null != mTabName) mBinding.tvSheetMusicTab.text = mTabName

        mBinding.ivBack.setOnClickListener(this)
        // Pads the title and back button down by the status bar height, so the header sits below
        // it.
        mBinding.tvSheetMusicTab.addStatusBarTopPadding()
        mBinding.ivBack.addStatusBarTopPadding()
    }

    override fun initData() {
        super.initData()
        mViewModel.requestSheetMusicData(mPageNum, mID)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this@SheetMusicActivity
    }

    override fun getFragmentActivity(): FragmentActivity {
        return this@SheetMusicActivity
    }

    override fun isNeedLoadStatusBar(): Boolean {
        return false
    }

    private fun initAdapter() {
        mAdapter = SheetMusicAdapter()
        with(mBinding.recyclerSheetMusic) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(
                this@SheetMusicActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            setHasFixedSize(true)
        }

        mAdapter?.let {
            // Only taps on tv_look_spectrum reach the child click listener below.
            it.addChildClickViewIds(R.id.tv_look_spectrum)
            it.setOnItemChildClickListener { adapter, view, position ->

                if (!PublicFunction.checkCanNext()) return@setOnItemChildClickListener

                // Items that are not ResExtBean are ignored. The keys match those that
                // SheetMusicPhotoActivity's injector reads.
                val bean = adapter.data[position]
                if (bean is ResExtBean) {
                    val bundle = Bundle()
                    bundle.putString("sheetMusicPhoto", bean.coverImgUrl)
                    bundle.putString("photoName", bean.name)

                    ARouter.getInstance().build("/home2/route/SheetMusicPhotoActivity")
                        .with(bundle)
                        .navigation()
                }
            }
        }
    }

    private fun createObserve() {
        mViewModel.mSheetMusicData.observe(this) {
            // Returning here skips the page increment, so any later request repeats the same page
            // number.
            if (it.isEmpty()) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }

            // For example, after page 1 arrives, mPageNum becomes 2 for the next load-more.
            mPageNum++

            if (mIsLoad) {
                mAdapter?.addData(it)
                mIsLoad = false
                mBinding.refreshLayout.finishLoadMore(Constant.mFinishTime)
            } else {
                // The first load fills the list by replacing whatever the adapter held.
                mAdapter?.setList(it)
            }
        }
    }

    private fun initRefresh() {
        mBinding.refreshLayout.apply {
            // Pull-down refresh is off; only the footer's load-more fetches data.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(this@SheetMusicActivity))
            setOnLoadMoreListener {
                mIsLoad = true
                mViewModel.requestSheetMusicData(mPageNum, mID)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
