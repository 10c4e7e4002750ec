/*
 * Fetches video records for a VideoView screen and hands them to it through LiveData. Each request
 * method builds a query, calls the user repository with the view's lifecycle owner, and posts the
 * result into its own LiveData field for the view to observe. The three list queries all sort by
 * add_time descending. They differ in the filter key, the page number and the page size.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.view.VideoView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.manager.RepositoryManager

class VideoViewModel: BaseViewModel<VideoView>() {

    /**
     * Posted by requestVideo. Its element type is nullable, unlike the other list fields, so
     * observers must handle null entries.
     */
    val mVideoDataLiveData: MutableLiveData<MutableList<ResExtBean?>> = MutableLiveData()

    /**
     * Holds the latest detail record posted by requestVideoDetail; the value may be null when the
     * callback receives null.
     */
    val mVideoDetailLiveData: MutableLiveData<ResExtBean> = MutableLiveData()

    /**
     * Filled by requestRandomVideoList with one page of randomly chosen records of a given type.
     */
    val mVideoRandomLiveData: MutableLiveData<MutableList<ResExtBean>> = MutableLiveData()

    /**
     * Filled by requestVideoList. Every response, even an empty one, posts a new list, so
     * observers get a value on each page load.
     */
    val mVideoLiveData: MutableLiveData<MutableList<ResExtBean>> = MutableLiveData()

    fun requestVideo(id : String) {
        // The query filters on the resource id inside "param". It always asks for the page in
        // Constant.mPageNum, so this call has no way to page.
        val paramsMap = mapOf(
            "order" to "desc",
            "pageNum" to Constant.mPageNum,
            "pageSize" to Constant.mPageSize,
            "param" to mapOf("id" to id),
            "sort" to "add_time"
        )
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.lifecycleOwner, paramsMap)
            .subscribe(object : ProgressObserver<MutableList<ResExtBean>>(mView.fragmentActivity, true) {
                override fun _onNext(data: MutableList<ResExtBean>) {
                    // postValue can be called from the network callback thread. If two posts land
                    // before the main thread runs, observers see only the last one.
                    mVideoDataLiveData.postValue(data.mapNotNull { it }.toMutableList())
                }
            })
    }

    /**
     * 视频详情
     */
    fun requestVideoDetail(id : String) {
        RepositoryManager.getInstance().getUserRepository().getResExtDetail(mView.lifecycleOwner, id)
            .subscribe(object : ProgressObserver<ResExtBean>(mView.fragmentActivity, true) {
                override fun _onNext(data: ResExtBean?) {
                    mVideoDetailLiveData.postValue(data)
                }
            })
    }

    /**
     * 根据类型随机查询视频列表
     */
    fun requestRandomVideoList(id : Int) {
        // The query filters by type and uses Constant.mPageSizeAndSix as the page size, like
        // requestVideoList, but always asks for page Constant.mPageNum.
        val paramsMap = mapOf(
            "order" to "desc",
            "pageNum" to Constant.mPageNum,
            "pageSize" to Constant.mPageSizeAndSix,
            "param" to mapOf("type" to id),
            "sort" to "add_time"
        )
        RepositoryManager.getInstance().getUserRepository().getRandomResExtList(mView.lifecycleOwner, paramsMap)
            .subscribe(object : ProgressObserver<MutableList<ResExtBean>>(mView.fragmentActivity,false) {
                override fun _onNext(data: MutableList<ResExtBean>) {
                    mVideoRandomLiveData.postValue(data.mapNotNull { it }.toMutableList())
                }
            })
    }

    /**
     * 根据类型分页查询视频列表
     */
    fun requestVideoList(id : Int, pageNum : Int) {
        // The caller supplies pageNum, so pages 1, 2, 3 of the same type can be requested one
        // after another.
        val paramsMap = mapOf(
            "order" to "desc",
            "pageNum" to pageNum,
            "pageSize" to Constant.mPageSizeAndSix,
            "param" to mapOf("type" to id),
            "sort" to "add_time"
        )
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.lifecycleOwner, paramsMap)
            .subscribe(object : ProgressObserver<MutableList<ResExtBean>>(mView.fragmentActivity,false) {
                override fun _onNext(data: MutableList<ResExtBean>) {
                    if(data.isEmpty()){
                        // A page with no items still triggers observers, with an empty list.
                        mVideoLiveData.postValue(mutableListOf())
                    }else{
                        mVideoLiveData.postValue(data.mapNotNull { it }.toMutableList())
                    }
                }
            })
    }

}
