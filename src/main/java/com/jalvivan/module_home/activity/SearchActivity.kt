/*
 * A search screen: the search icon saves the trimmed query to history and then requests results,
 * while tapping a history chip fills the field and requests results without saving it again. The
 * view model's history list fills a four-column grid and its result list fills a vertical list,
 * and the first results hide the history grid and its label. Tapping a result opens a photo screen
 * by route path, passing the cover URL and name.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.statusColor
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivitySearchBinding
import com.jalvivan.module_home.viewmodel.SearchViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.SearchHistoryBean

class SearchActivity : BaseActivity<SearchViewModel, LayoutActivitySearchBinding>() {

    override fun getBinding() = lazyBinding
    private val lazyBinding: LayoutActivitySearchBinding by lazy {
        LayoutActivitySearchBinding.inflate(layoutInflater)
    }
    override fun initView(savedInstanceState: Bundle?) {
        statusColor(true, R.color.white_4)
        initAdapter()
        binding.ivBack.onClick {
            finish()
        }
        binding.ivSearch.onClick {
            if (!PublicFunction.checkCanNext()) return@onClick
            search()
        }
    }

    private fun search() {
        // History is written before the results request, and the field text is trimmed again for
        // each call, so both calls receive the same value.
        mViewModel.addSearchHistory(binding.edSearch.text.trim().toString())
        mViewModel.getSearchData(binding.edSearch.text.trim().toString())
    }

    override fun initData() {
        // Only history is loaded at start, so the result list stays empty until a search runs.
        mViewModel.getSearchHistory()
    }

    override fun isLoading(): Boolean = true
    override fun createObserve() {
        mViewModel.mSearchHistoryData.observe(this){
            binding.recyclerSearch.setModels(it)
        }
        mViewModel.mSearchDataList.observe(this){
            // Nothing in this screen makes the history grid or label visible again after the first
            // results arrive.
            binding.recyclerSearch.visibility = View.GONE
            binding.tvHistory.visibility = View.GONE
            binding.recyclerResult.setModels(it)
        }
    }

    private fun initAdapter(){
        binding.recyclerSearch.grid(4).setup {
            addType<SearchHistoryBean>(R.layout.layout_item_search)
            onClick(R.id.tv_search_key){
                val item = _data as? SearchHistoryBean ?: return@onClick
                binding.edSearch.setText(item.searchValue)
                // Unlike the search icon, this path is not gated by checkCanNext and adds no
                // history entry.
                mViewModel.getSearchData(item.searchValue)
            }
        }
        binding.recyclerResult.linear().setup {
            addType<ResExtBean>(R.layout.layout_item_sheet_music)
            onClick(R.id.roots){
                if (!PublicFunction.checkCanNext()) return@onClick
                val item = _data as? ResExtBean ?: return@onClick
                ARouter.getInstance().build("/home2/route/SheetMusicPhotoActivity").with(Bundle().apply {
                    putString("sheetMusicPhoto",item.coverImgUrl)
                    putString("photoName",item.name)
                }).navigation()
            }
        }
    }
}
