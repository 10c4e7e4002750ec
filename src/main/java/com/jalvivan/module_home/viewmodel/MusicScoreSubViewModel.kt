/*
 * Loads successive pages of resources for an id and posts each page to mData. It uses the request
 * helper, which takes a loader, a success handler and an error handler.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.module_home.constant.Constant
import com.wellemex.libdatarepository.bean.ResExtBean

class MusicScoreSubViewModel : BaseViewModel() {
    /**
     * Next page to fetch, starting at 1. It advances only after a successful load, so a failed
     * call asks for the same page again.
     */
    private var mPageNum = 1
    val mData = MutableLiveData<List<ResExtBean>>()

    var mIsLoad = false

    fun getDataList(id: String) {
        request({
            mRepository.getResourceList(mapFormRequest(id, mPageNum, Constant.mPageSizeMore))
        }, {
            mPageNum++
            mData.postValue(it)
        }, {

        }, show = true)
    }

}
