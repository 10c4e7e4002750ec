/*
 * Signs a user in with a phone number and password, then loads the user's profile and closes.
 * Input is checked locally, the login request returns a token that is stored before the profile
 * request runs, and the profile success handler saves the result and posts LOGIN_SUCCESS on
 * EventBus. The activity also listens on EventBus and closes itself when a REGISTER_SUCCESS event
 * arrives.
 */
package com.galtalio.module_user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.drake.tooltip.toast
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.galtalio.module_user.R
import com.galtalio.module_user.databinding.LayoutActivityLoginBinding
import com.galtalio.module_user.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号密码登录
 */
class LoginActivity : BaseActivity<LoginViewModel, LayoutActivityLoginBinding>() {

    /**
     * Inflated on first use; getBinding returns this same instance on every call.
     */
    private val lazyBinding by lazy { LayoutActivityLoginBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutActivityLoginBinding = lazyBinding

    override fun initView(savedInstanceState: Bundle?) {
        allColor(this, true, R.color.white)
        // Registering here pairs with unregisterEvent in onDestroy; without that pairing the
        // subscriber would stay registered with EventBus after the activity is gone.
        registerEvent(this)
        binding.ivBack.onClick { finish() }
        binding.btLogin.onClick { login() }
        binding.tvRegister.onClick { startActivity(Intent(this, RegisterActivity::class.java)) }
        binding.tvForget.onClick { startActivity(Intent(this, PwdSetActivity::class.java)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun login() {
        // Both fields are trimmed first, so input made only of spaces counts as empty and shows a
        // prompt instead of being sent.
        val account = binding.etInputPhone.text.toString().trim()
        val pwd = binding.etInputPwd.text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            "请输入手机号".toast()
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            "请输入密码".toast()
            return
        }
        mViewModel.request({
            mViewModel.mRepository.getPhoneLogin(
                mapOf(
                    "param" to mapOf(
                        "account" to account,
                        "password" to pwd,
                        "type" to 0,
                        "appId" to "YOUR_APP_ID",
                        "unionId" to AppConfigInfo.UNIQUE_ID,
                        "channel" to ChannelUtils.getLoginChannel()
                    )
                )
            )
        }, {
            // The token is set before getUserInfo is called, so the profile request is sent only
            // after a login succeeds.
            UserInfoUtils.getInstance().token = it
            getUserInfo(pwd)
        })
    }

    private fun getUserInfo(pwd: String) {
        mViewModel.request({ mViewModel.mRepository.getUserInfo() }, {
            // The password and profile are saved before LOGIN_SUCCESS is posted, so subscribers
            // already find the new user info in UserInfoUtils.
            MmkvUtils.save("user_pwd", pwd)
            UserInfoUtils.getInstance().userInfo = it
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
            finish()
        })
    }

    override fun initData() {}

    override fun createObserve() {}

    override fun isLoading(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Runs on the main thread; any other event code is ignored, so only REGISTER_SUCCESS
        // closes this screen.
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            finish()
        }
    }
}
