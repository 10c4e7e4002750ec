/*
 * Loads three home-screen lists through the user repository and publishes each one to its own
 * LiveData. It also offers a single-item lookup that answers through a callback. Every request
 * builds a nested map, with paging and sort fields at the top level and the content type under
 * "param", then subscribes with a ProgressObserver built from the view's activity. Each method
 * reads mView's lifecycle owner and activity when it is called, so the view must be attached
 * before any request runs. Results go out through postValue, which hands them to observers on the
 * main thread.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.view.HomeView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.manager.RepositoryManager
import io.reactivex.Observable
import io.reactivex.functions.Function3

class HomeViewModel : BaseViewModel<HomeView>() {

    companion object {
        val TAG = HomeViewModel::class.simpleName
    }
    /**
     * 精彩课程
     */
    val mWonderfulCourseLiveData = MutableLiveData<List<ResExtBean>>()
    /**
     * 古筝知识
     */
    val mGuzhengLiveData = MutableLiveData<List<ResExtBean>>()
    /**
     * 热点话题
     */
    val mHotTopicLiveData = MutableLiveData<List<ResExtBean>>()

    /**
     * 请求精彩课程数据
     */
    fun requestWonderfulCourseList() {
        // The three requests differ only in the type constant under "param". Each one yields an
        // Observable that the zip below combines.
        val resExtList1 = RepositoryManager.getInstance().userRepository.let {
            val map: MutableMap<String, Any> = mutableMapOf()
            map.put("pageNum", Constant.mPageNum)
            map.put("pageSize", Constant.mPageSize)
            val param: MutableMap<String, Any> = mutableMapOf()
            param.put("type", Constant.mCourseOne)
            map.put("param", param)
            return@let it.getResExtList(mView.lifecycleOwner, map)
        }
        val resExtList2 = RepositoryManager.getInstance().userRepository.let {
            val map: MutableMap<String, Any> = mutableMapOf()
            map.put("pageNum", Constant.mPageNum)
            map.put("pageSize", Constant.mPageSize)
            val param: MutableMap<String, Any> = mutableMapOf()
            param.put("type", Constant.mCourseSecond)
            map.put("param", param)
            return@let it.getResExtList(mView.lifecycleOwner, map)
        }
        val resExtList3 = RepositoryManager.getInstance().userRepository.let {
            val map: MutableMap<String, Any> = mutableMapOf()
            map.put("pageNum", Constant.mPageNum)
            map.put("pageSize", Constant.mPageSize)
            val param: MutableMap<String, Any> = mutableMapOf()
            param.put("type", Constant.mCourseThree)
            map.put("param", param)
            return@let it.getResExtList(mView.lifecycleOwner, map)
        }
        // zip calls apply only after all three sources have emitted. The combined list keeps the
        // order one, second, three and holds at most three entries. If any source fails, the zip
        // fails and nothing is posted.
        Observable.zip(resExtList1, resExtList2, resExtList3, object : Function3<List<ResExtBean>, List<ResExtBean>, List<ResExtBean>, List<ResExtBean>> {
            override fun apply(
                t1: List<ResExtBean>,
                t2: List<ResExtBean>,
                t3: List<ResExtBean>
            ): List<ResExtBean> {
                // Takes the first item of each source; a type with no items is left out.
                val result = mutableListOf<ResExtBean>()
                    result.addAll(t1.take(1))
                    result.addAll(t2.take(1))
                    result.addAll(t3.take(1))
                return result
            }

        }).subscribe(object : ProgressObserver<List<ResExtBean>>(mView.fragmentActivity, true) {
            override fun _onNext(t: List<ResExtBean>) {
                mWonderfulCourseLiveData.postValue(t)
            }
        })


    }

    /**
     * Fetches one page of type id, newest add_time first, with page size Constant.mPageSizeAndSix.
     * The caller supplies pageNum, so the paging state lives outside this class.
     */
    fun requestGuzhengList(id: Int, pageNum: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map.put("order", "desc")
        map.put("pageNum", pageNum)
        map.put("pageSize", Constant.mPageSizeAndSix)
        val param: MutableMap<String, Any> = mutableMapOf()
        param.put("type", id)
        map.put("param", param)
        map.put("sort", "add_time")

        RepositoryManager.getInstance().userRepository.getResExtList(mView.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<List<ResExtBean>>(mView.fragmentActivity, false) {
                override fun _onNext(t: List<ResExtBean>) {
                    // An empty page still posts an empty list, so every successful response
                    // produces a value for observers.
                    if (t.isEmpty()) {
                        mGuzhengLiveData.postValue(mutableListOf())
                        return
                    }
                    // The response is copied into a new list before posting, so the posted list is
                    // separate from the one the repository returned.
                    val result = mutableListOf<ResExtBean>()
                    t.forEach {
                        if (it is ResExtBean) {
                            result.add(it)
                        }
                    }
                    mGuzhengLiveData.postValue(result)
                }
            })

    }

    /**
     * Uses the same query shape as requestGuzhengList but posts to mHotTopicLiveData. pageNum
     * defaults to 1. An empty response reaches the loop and posts an empty list.
     */
    fun requestHotTopicList(id: Int, pageNum: Int = 1) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map.put("order", "desc")
        map.put("pageNum", pageNum)
        map.put("pageSize", Constant.mPageSizeAndSix)
        val param: MutableMap<String, Any> = mutableMapOf()
        param.put("type", id)
        map.put("param", param)
        map.put("sort", "add_time")

        RepositoryManager.getInstance().userRepository.getResExtList(mView.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<List<ResExtBean>>(mView.fragmentActivity, false) {
                override fun _onNext(t: List<ResExtBean>) {
                    val result = mutableListOf<ResExtBean>()
                    t.forEach {
                        if (it is ResExtBean) {
                            result.add(it)
                        }
                    }
                    mHotTopicLiveData.postValue(result)
                }
            })

    }

    /**
     * Fetches only the newest item of type id. An empty result gives the callback null.
     */
    fun requestGuzhengKnowledge(id: Int, callBack: onGetRequestResult) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map.put("order", "desc")
        map.put("pageNum", Constant.mPageNum)
        map.put("pageSize", Constant.mPageSize)
        val param: MutableMap<String, Any> = mutableMapOf()
        param.put("type", id)
        map.put("param", param)
        map.put("sort", "add_time")
        // Requests a page of Constant.mPageSize even though only its first element is used below.
        RepositoryManager.getInstance().userRepository.getResExtList(mView.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<List<ResExtBean>>(mView.fragmentActivity, false) {
                override fun _onNext(t: List<ResExtBean>) {
                    // The callback is invoked only from _onNext here, so a failed request never
                    // reaches it.
                    callBack.onSuccess(t.firstOrNull())
                }
            })
    }

    /**
     * Single-method callback used by requestGuzhengKnowledge. Implementations must accept a null
     * argument.
     */
    interface onGetRequestResult {
        fun onSuccess(data: ResExtBean?)
    }
}
