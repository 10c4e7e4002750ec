/*
 * Runs the app's startup: it guards against duplicate launches and proxied networks, gets privacy
 * consent, logs in, and then opens the main screen. Control passes from initView to showDialog to
 * loginType. loginType picks a login call from the locally saved user. The answers come back
 * through the view model's LiveData: a token triggers a user-info fetch, and the stored user info
 * triggers navigation to MainActivity.
 */
package com.jalvivan.module_host.activity

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.launch.AppStartUtil
import com.jalvivan.libbasecoreui.mvvm.utils.TimeComputeUtils
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyDialogBuilder
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig
import com.jalvivan.libbasecoreui.utils.WifiProxyUtils
import com.jalvivan.module_host.databinding.LayoutActivityLaunchBinding
import com.jalvivan.module_host.viewmodel.LaunchViewModel
import com.wellemex.libdatarepository.bean.UserInfoBean

class LaunchActivity : BaseActivity<LaunchViewModel, LayoutActivityLaunchBinding>() {

    /**
     * Lazy, so every getBinding call returns the same inflated binding.
     */
    private val lazyBinding by lazy { LayoutActivityLaunchBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutActivityLaunchBinding = lazyBinding

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the APPLICATION_TIME timer and starts LAUNCH_TIME, which is read again once user
        // info arrives.
        TimeComputeUtils.getInstance().getTimeCalculate("APPLICATION_TIME")
        TimeComputeUtils.getInstance().beginTimeCalculate("LAUNCH_TIME")
        //如果当前启动页面不是第一个接收intent.action_main页面就finish
        if (!isTaskRoot) {
            // A non-root launch means the task already holds this app's screens, so this copy
            // closes instead of starting a second login.
            finish()
            return
        }
        if (empty("YOUR_APP_ID")) {
            throw IllegalStateException(RuntimeException("请填写appId!").toString())
        }

        //检测代理
        if (WifiProxyUtils.isWifiProxy()) {
            ToastUtils.showShort("请检查网络后重试！")
            // Returns without showing the dialog or logging in, so startup stops here while a
            // Wi-Fi proxy is detected.
            return
        }

        showDialog()
    }

    override fun isLoading(): Boolean = false

    override fun createObserve() {
        // The token is stored before getUserInfo runs, so the user-info request can use it.
        mViewModel.mTokenData.observe(this) {
            UserInfoUtils.getInstance().token = it
            mViewModel.getUserInfo()
        }
        // Startup ends here: the user info is stored in memory and locally, the launch timer is
        // read, and the app moves to the main screen.
        mViewModel.mUserInfoData.observe(this) {
            UserInfoUtils.getInstance().userInfo = it
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            TimeComputeUtils.getInstance().getTimeCalculate("LAUNCH_TIME")
            goMain()
        }
    }

    override fun initData() {
    }

    private fun showDialog() {
        // The MMKV flag decides whether consent is asked. If it is false or missing, the dialog is
        // shown; if it is true, login runs at once.
        if (!MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, false)) {
            //实例化一个PrivacyDialogBuilder对象
            PrivacyDialogBuilder.create(this)
                    //设置公司名称
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    //如果不是你App的名称可以设置
                    .setReplayAppName(AppConfigInfo.APP_NAME)
                    //是否点击连接跳appPrivacy
                    .setCustomJump(false)
                    //设置点击事件回调
                    .setPrivacyDialogListener(object : PrivacyDialogConfig.PrivacyDialogListener {
                        override fun confirm() {
                            // Tasks that need privacy consent are started only after the user
                            // agrees, before login begins.
                            AppStartUtil.getInstance().startInvolvesPrivacyTask()
                            loginType()
                        }

                        override fun cancel() {
                            finish()
                        }

                        override fun clickAgreementText() {
                            PrivacyWebActivity.start(this@LaunchActivity, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
                        }

                        override fun clickPrivacyText() {
                            PrivacyWebActivity.start(this@LaunchActivity, PrivacyConstantsUtils.ProtocolType.PRIVACY)
                        }
                    })
                    .build().apply {
                        // The dialog cannot be dismissed by back or an outside tap, so the user
                        // must choose confirm or cancel.
                        setCancelable(false)
                        show()
                    }
        } else {
            loginType()
        }
    }

    private fun loginType() {
        // Creates the device id once if it is empty, because several login paths below send it.
        if (empty(AppConfigInfo.UNIQUE_ID)){
            AppConfigInfo.UNIQUE_ID = CommonUtils.getUniqueID(this)
        }
        val loginBean = UserInfoUtils.getInstance().localUserInfo
        // Login choice by saved user type. With no saved user, or an unknown type such as "5", it
        // logs in with type "2" and the device id. Type "0" or "1" goes to phoneLogin. Type "3"
        // reuses its unionInfo, unless that is empty, in which case it falls back to type "2".
        if(loginBean == null){
            mViewModel.login("2", AppConfigInfo.UNIQUE_ID)
        }else{
            if(loginBean.type != "0" && loginBean.type != "1"){
                if(loginBean.type != "3"){
                    mViewModel.login("2", AppConfigInfo.UNIQUE_ID)
                }else{
                    if(!empty(loginBean.unionInfo)){
                        mViewModel.login(loginBean.type, loginBean.unionInfo)
                    }else{
                        mViewModel.login("2", AppConfigInfo.UNIQUE_ID)
                    }
                }
            }else{
                phoneLogin(loginBean)
            }
        }
    }

    /**
     * 登录
     */
    private fun phoneLogin(loginBean: UserInfoBean) {
        // A stored password selects full phone login. Without one, a saved account goes to
        // authLogin with type "1", and no account falls back to device login with type "2".
        val pwd: String = MmkvUtils.get("user_pwd", "")
        if (empty(pwd)) {
            if(empty(loginBean.account)){
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID)
            }else{
                mViewModel.authLogin("1",loginBean.account)
            }
        } else {
            //手机登录
            mViewModel.phoneLogin(
                mapOf(
                    "account" to loginBean.account,
                    "password" to pwd,
                    "type" to 0,
                    "appId" to "YOUR_APP_ID",
                    "unionId" to AppConfigInfo.UNIQUE_ID,
                    "channel" to ChannelUtils.getLoginChannel()
                )
            )
        }
    }

    private fun goMain() {
        // finish() closes the launch screen after routing, so back does not return to it.
        aRouter("/main/route/MainActivity")
        finish()
    }

}
