/*
 * Signs the user in and fetches the user's profile through the user repository. Each result goes
 * straight back to MeView through a view method rather than through LiveData. Both calls read the
 * view's lifecycle owner and activity, so the view must be attached first.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.module_home.view.MeView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdatarepository.manager.RepositoryManager

class MeViewModel : BaseViewModel<MeView>() {

    fun login() {
        val map = HashMap<String, Any>()
        map["appId"] = "YOUR_APP_ID";
        map["type"] = "2";
        // Both union fields carry the same value from AppConfigInfo.UNIQUE_ID. type is sent as the
        // string "2", not as a number.
        map["unionInfo"] = AppConfigInfo.UNIQUE_ID;
        map["unionId"] = AppConfigInfo.UNIQUE_ID;

        RepositoryManager.getInstance().userRepository.getUserLogin(mView.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<String>(mView.fragmentActivity, true) {
                // Nothing here stores the token; it is only handed to mView.returnToken.
                override fun _onNext(token: String) {
                    mView.returnToken(token)
                }
            })
    }

    fun getUserInfo() {
        RepositoryManager.getInstance().userRepository.getUserInfo(mView.lifecycleOwner)
            .subscribe(object : ProgressObserver<UserInfoBean>(mView.fragmentActivity, false) {
                override fun _onNext(t: UserInfoBean) {
                    mView.returnUserInfo(t)
                }
            })
    }
}
