/*
 * Fetches course resources from the repository and publishes them to observers through two
 * LiveData fields, one for a three-category highlight and one for a single category's list.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.requestTandem
import com.jalvivan.module_home.constant.Constant
import com.wellemex.libdatarepository.bean.ResExtBean

/**
 * 课程
 */
class CourseViewModel : BaseViewModel() {
    /**
     * Gets at most one item per category, in category order; for example, pages of sizes 3, 0 and
     * 2 yield two items.
     */
    val mCourseLiveData = MutableLiveData<List<ResExtBean>>()
    val mMoreCourseLiveData = MutableLiveData<List<ResExtBean>>()

    //精彩课程：三个分类各取第一条
    fun requestWonderfulCourseList() {
        // Relies on results in array order; a category with an empty page is left out.
        requestTandem(
            arrayOf(
                { mRepository.getResourceList(mapFormRequest(Constant.mCourseOne, pageSize = Constant.mPageSize)) },
                { mRepository.getResourceList(mapFormRequest(Constant.mCourseSecond, pageSize = Constant.mPageSize)) },
                { mRepository.getResourceList(mapFormRequest(Constant.mCourseThree, pageSize = Constant.mPageSize)) }
            ),
            { list ->
                mCourseLiveData.postValue(list.flatMap { it.take(1) })
            },
            {
            },true
        )
    }

    //古筝课程列表
    fun requestGuzhengList(id: Int) {

        // Only the id is passed, so the other arguments of mapFormRequest take their defaults;
        // postValue replaces any earlier list.
        request(
            { mRepository.getResourceList(mapFormRequest(id)) },
            { mMoreCourseLiveData.postValue(it) },
            {
            }
        )

    }
}
