/*
 * Loads one page of child resources under a parent id, sorted by add time with the newest first,
 * and posts them to mSheetMusicData. The call goes through the user repository tied to the view's
 * lifecycle owner, with a ProgressObserver on the view's activity, so mView must be attached
 * first.
 */
package com.jalvivan.module_home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.view.SheetMusicView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.manager.RepositoryManager

class SheetMusicViewModel : BaseViewModel<SheetMusicView>() {

    var mSheetMusicData: MutableLiveData<List<ResExtBean>> = MutableLiveData()

    fun requestSheetMusicData(pageNum: Int, id: String?) {
        // A null or empty id only logs and returns, so nothing is posted; this check also keeps
        // the id!! below from throwing.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("请求ID为空，无法请求 --> $id")
            return
        }
        val params = arrayOf(
            "pageNum" to pageNum,
            "pageSize" to Constant.mPageSizeMost,
            "param" to mapOf(
                "order" to "desc",
                "sort" to "add_time",
                "parentId" to id!!
            )
        )


        RepositoryManager.getInstance().getUserRepository()
            .getResExtSubclassList(mView.lifecycleOwner, mapOf(*params))
            .subscribe(
                object : ProgressObserver<List<*>>(
                    mView.fragmentActivity, true
                ) {
                    override fun _onNext(t: List<*>) {

                        // An empty response still posts a new empty list, so observers receive a
                        // value.
                        if (t.isEmpty()) {
                            mSheetMusicData.postValue(ArrayList())
                            return
                        }

                        val dataBeans = ArrayList<ResExtBean?>()

                        // Null entries are skipped, and non-null entries of any other type are
                        // added as null; for example, [a, null, x] with x not a ResExtBean gives
                        // [a, null].
                        for (data in t) {
                            if (data == null){
                                continue
                            }
                            dataBeans.add(
                                if (data is ResExtBean) data else null
                            )
                        }

                        mSheetMusicData.postValue(
                            dataBeans as List<ResExtBean>?
                        )
                    }

                })
    }
}
