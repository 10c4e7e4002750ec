/*
 * Loads recommended resources one page at a time: each requestRecommendedData call fetches the
 * page at mPageNum and posts the result to mRecommendedLiveData.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

/**
 *   desc   : 推荐数据Model
 */
class RecommendedViewModel : BaseViewModel() {

    val mRecommendedLiveData = MutableLiveData<List<ResExtBean>>()

    /**
     * Starts at 1 and only advances in the success callback, so a failed request leaves it on the
     * same page.
     */
    var mPageNum = 1

    var mIsLoad: Boolean = false
    /**
     * 获取推荐数据
     */
    fun requestRecommendedData() {
        request(
            {
                mRepository.getResourceList(mapFormRequest(682, mPageNum))
            }, { data ->
                mPageNum++
                mRecommendedLiveData.postValue(data)
            }, {}, true
        )
    }
}
