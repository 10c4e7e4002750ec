/*
 * Shows a two-column grid of sheet-music items loaded page by page from HomeViewModel. Tapping an
 * item opens the sheet-music screen with that item's id and name. initView must build the adapter,
 * attach the LiveData observer and set up the load-more footer before initData requests page 1.
 * Afterwards, each footer pull requests mPage. The observer then advances the page and either
 * replaces or appends the list, depending on mIsLoad.
 */
package com.jalvivan.module_home.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.module_home.R
import com.jalvivan.module_home.adapter.WonderfulAdapter
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutFragmentMusicScoreBinding
import com.jalvivan.module_home.view.HomeView
import com.jalvivan.module_home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.wellemex.libcore.base.BaseRequestDataFragment
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

@CreateViewModel(HomeViewModel::class)
class MusicScoreFragment : BaseRequestDataFragment<HomeViewModel, LayoutFragmentMusicScoreBinding>(), HomeView {

    //精彩音乐适配器
    private var mAdapter: WonderfulAdapter? = null
    //精彩谱子的当前页数
    private var mPage = 1
    //精彩谱子是否是加载
    private var mIsLoad = false

    override fun initEvent() {

    }

    override fun onRequestNetData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_music_score
    }

    override fun initView() {
        super.initView()
        // Order matters here: the observer in createObserve uses mAdapter, and the load-more
        // listener in initRefresh relies on that observer to handle its results.
        initAdapter()
        createObserve()
        initRefresh()

    }

    override fun initData() {
        // The first request uses mPage = 1. The observer then raises mPage to 2, so the first
        // footer pull asks for page 2.
        mViewModel.requestGuzhengList(683,mPage)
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

    override fun getPageManagerView(): Any? {
        return null
    }

    private fun initAdapter() {
        mAdapter = WonderfulAdapter()
        with(mBinding.recyclerWonderfulScore) {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context,2)
            setHasFixedSize(true)
        }
        // Only ResExtBean rows navigate. Their id and name go into the bundle under "ID" and
        // "tabName".
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            if (item is ResExtBean){
                val bundle = Bundle()
                bundle.putString("ID",item.id)
                bundle.putString("tabName",item.name)
                ARouter.getInstance()
                    .build("/home2/route/SheetMusicActivity")
                    .with(bundle)
                    .navigation()
            }
        }
    }

    private fun createObserve(){
       mViewModel.mGuzhengLiveData.observe(this){ list ->
           if (list.isEmpty()){
               mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
               return@observe
           }
           // The page counter advances only when results are non-empty. Example: pages 1 and 2
           // return items, page 3 returns none, and mPage stays at 3.
           mPage ++
           if (mIsLoad) {
               mIsLoad = false
               mAdapter?.addData(list)
               mBinding.refreshLayout.finishLoadMore(Constant.mFinishTime)
           } else {
               mAdapter?.setList(list)
           }

       }
    }

    private fun initRefresh(){
        mBinding.refreshLayout.apply {
            // Pull-to-refresh is turned off, so the footer's load-more is the only way to request
            // further pages. It flags mIsLoad so the observer appends instead of replacing.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener {
                mIsLoad = true
                mViewModel.requestGuzhengList(683,mPage)
            }
        }
    }

}
