/*
 * Backs a search screen from two sources: a local search-history table reached through
 * AppDatabase.INSTANCE, and the remote resource list filtered by a search key. Inserting history,
 * reading history and remote searches all go through the base request helper. Results reach
 * observers only through postValue on the two LiveData fields.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.SearchHistoryBean
import com.wellemex.libdatarepository.database.AppDatabase

class SearchViewModel : BaseViewModel() {
    /**
     * Read once and cached; if INSTANCE is null at first access, the safe calls below skip every
     * database step from then on.
     */
    private val db: AppDatabase? by lazy {
        AppDatabase.INSTANCE
    }

    var mSearchHistoryData: MutableLiveData<List<SearchHistoryBean>> = MutableLiveData()
    var mSearchDataList: MutableLiveData<List<ResExtBean>> = MutableLiveData()

    fun addSearchHistory(searchKey: String) {
        request({
            db?.searchHistoryDao()?.insert(
                SearchHistoryBean(
                    0,
                    searchKey,
                    System.currentTimeMillis()
                )
            )
        }, {
            // success
        }, {
            // fail
        })
    }

    fun getSearchHistory() {
        request({
            db?.searchHistoryDao()?.getSearchHistoryData()
        }, { data ->
            mSearchHistoryData.postValue(data)
        }, {})
    }

    fun getSearchData(searchKey: String) {
        request({
            // The search key is nested under "param" as a name filter, beside a fixed type code.
            val map = mapOf(
                "param" to mapOf(
                    "type" to 1008611,
                    "nameLike" to searchKey
                )
            )


            mRepository.getResourceList(map)

        }, { data ->
            mSearchDataList.postValue(data)
        }, {

        }, true)
    }
}
