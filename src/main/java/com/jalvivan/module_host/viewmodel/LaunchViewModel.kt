/*
 * Sends login and user-info requests to the repository through request and posts the results to
 * LiveData. All three login variants publish their token string to mTokenData, and getUserInfo
 * publishes to mUserInfoData. Each login body wraps its fields in a map under the single key
 * "param".
 */
package com.jalvivan.module_host.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.wellemex.libdatarepository.bean.UserInfoBean

class LaunchViewModel : BaseViewModel() {
    /**
     * Shared by all three login calls, so an observer cannot tell which call produced a token.
     */
    val mTokenData = MutableLiveData<String>()
    val mUserInfoData = MutableLiveData<UserInfoBean>()

    //游客 / 微信登录
    fun login(type: String, unionInfo: String) {
        request({
            mRepository.getUserLogin(
                mapOf(
                    "param" to mapOf(
                        "appId" to "YOUR_APP_ID",
                        "type" to type,
                        "unionInfo" to unionInfo,
                        "unionId" to unionInfo,
                        "channel" to ChannelUtils.getLoginChannel()
                    )
                )
            )
        }, { mTokenData.postValue(it) })
    }

    //账号重新登录
    fun authLogin(type: String, account: String) {
        request({
            // Unlike login, unionId here comes from AppConfigInfo.UNIQUE_ID, not from a parameter.
            mRepository.oneClickLogin(
                mapOf(
                    "param" to mapOf(
                        "type" to type,
                        "account" to account,
                        "appId" to "YOUR_APP_ID",
                        "unionId" to AppConfigInfo.UNIQUE_ID,
                        "channel" to ChannelUtils.getLoginChannel()
                    )
                )
            )
        }, { mTokenData.postValue(it) })
    }

    //账号密码登录
    fun phoneLogin(map: Map<String, Any>) {
        request({ mRepository.getPhoneLogin(mapOf("param" to map)) }, { mTokenData.postValue(it) })
    }

    fun getUserInfo() {
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        request({ mRepository.getUserInfo() }, { mUserInfoData.postValue(it) })
    }
}
