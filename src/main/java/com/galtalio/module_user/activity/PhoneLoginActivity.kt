/*
 * Runs phone-number login: the user enters a number, passes a picture check to get an SMS code,
 * then submits the number and code once the agreement box is ticked. initView wires every control,
 * the clickable agreement links and the code-length rule that enables the login button. sendCode
 * opens PicVerifyCodeDialog, and confirming it starts a countdown that locks the "get code"
 * button. login stores the returned token, then getUserInfo fetches and saves the profile,
 * broadcasts LOGIN_SUCCESS and closes the screen. The agreement flag lives only in memory, so it
 * starts unticked each time the screen is created.
 */
package com.galtalio.module_user.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.tooltip.toast
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_net.observer.CommonObserver
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.color
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.textChangeListener
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.span
import com.jalvivan.libbasecoreui.mvvm.utils.WeChatUtils
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.TimerUtils
import com.galtalio.module_user.R
import com.galtalio.module_user.databinding.LayoutActivityPhoneLoginBinding
import com.galtalio.module_user.viewmodel.LoginViewModel
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手机号登录
 */
class PhoneLoginActivity : BaseActivity<LoginViewModel, LayoutActivityPhoneLoginBinding>() {

    /**
     * The binding is inflated once, on first access, so every getBinding call returns the same
     * view tree.
     */
    private val lazyBinding by lazy {
        LayoutActivityPhoneLoginBinding.inflate(layoutInflater)
    }

    override fun getBinding(): LayoutActivityPhoneLoginBinding = lazyBinding

    /** The running code countdown, stopped when the screen is destroyed. */
    private var mCountDown: Disposable? = null

    /**
     * Sets the white colour through allColor and registers for bus events; the matching unregister
     * happens in onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        allColor(this, true, R.color.white)
        registerEvent(this)
        // Gives the layout binding a reference to this activity.
        binding.view = this
        // isCheck starts false, so the agreement box always opens unticked.
        binding.ivCheck.isSelected = checkAgree()

        // The pairs mark the two bracketed agreement titles as end-exclusive character ranges: 23
        // to 31 covers the first title and 32 to 40 the second. Editing the sentence means moving
        // these offsets and the setSpan offsets below together.
        val privacyText = span(
            color(this, R.color.green_2),
            "首次登录会自动创建新账号，且代表你已阅读并同意《用户许可协议》和《隐私保护指引》", Pair(23, 31), Pair(32, 40)
        )
        privacyText.setSpan(object : ClickableSpan() {
            // Removes the default underline so the links show only the span colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                PrivacyWebActivity.start(
                    this@PhoneLoginActivity,
                    PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL
                )
            }
        }, 23, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                PrivacyWebActivity.start(
                    this@PhoneLoginActivity,
                    PrivacyConstantsUtils.ProtocolType.PRIVACY
                )
            }
        }, 32, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = privacyText

        binding.ivClean.onClick {
            binding.etInputPhone.text.clear()
        }
        binding.etInputPhone.textChangeListener {
            // The clear button shows only while the phone field has text.
            if (it.empty()) {
                binding.ivClean.toGONE()
            } else {
                binding.ivClean.toVISIBLE()
            }
        }
        binding.etInputCode.textChangeListener {
            // A code of 4 or more characters enables the button, for example "123" leaves it
            // disabled and "1234" enables it. login still checks the fields on its own.
            if (it.length >= 4) {
                binding.btLogin.isEnabled = true
                binding.btLogin.setBackgroundResource(R.drawable.shape_round_login_consent)
            } else {
                binding.btLogin.isEnabled = false
                binding.btLogin.setBackgroundResource(R.drawable.shape_round_login_bg)
            }
        }
        binding.ivBack.onClick {
            finish()
        }

        binding.btLogin.onClick {
            login()
        }

        binding.containerWx.onClick {
            onWxLogin()
        }
        binding.containerOther.onClick {
            // Opens the other login screen and closes this one, so Back does not return here.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        binding.tvVerifyCode.onClick {
            sendCode()
        }
    }

    /**
     * Disposing the countdown stops it from touching views after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
        mCountDown?.dispose()
    }

    private fun sendCode() {
        val phoneStr = binding.etInputPhone.text.toString().trim()
        // The number is trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        // Only an 11-character value starting with "1" opens the picture check. For example "1"
        // followed by ten digits passes, while a 10-character value gets the error toast.
        if (phoneStr.startsWith("1") && phoneStr.length == 11) {
            KeyboardUtils.hideSoftInput(this)
            val dialog = PicVerifyCodeDialog()
            dialog.setmPhoneNum(phoneStr)
            dialog.setDialogButtonListener(object : DialogButtonListener {
                // The countdown starts only after the dialog confirms. Cancelling leaves the
                // button enabled.
                override fun onConfirm() {
                    startCountDownTime()
                }

                override fun onCancel() {}
            })
            dialog.show(supportFragmentManager)
        } else {
            ToastUtils.showShort("请输入正确的手机号")
        }
    }

    private fun startCountDownTime() {
        TimerUtils.countdown(60).subscribe(object : CommonObserver<Int>() {
            // The button is disabled as soon as the countdown subscribes, so it cannot start a
            // second countdown that would replace mCountDown.
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                mCountDown = d
                binding.tvVerifyCode.isEnabled = false
                binding.tvVerifyCode.setBackgroundResource(R.drawable.shape_vcode_bg_nor)
            }

            override fun onNext(integer: Int) {
                super.onNext(integer)
                // Each emitted value replaces the button label, so the user sees the remaining
                // count.
                binding.tvVerifyCode.text = integer.toString()
            }

            override fun onComplete() {
                super.onComplete()
                // When the countdown completes, the button is enabled again and its label and
                // background are restored.
                binding.tvVerifyCode.isEnabled = true
                binding.tvVerifyCode.text = "获取"
                binding.tvVerifyCode.setBackgroundResource(R.drawable.shape_vcode_bg_sel)
            }
        })
    }

    private fun login() {
        // The agreement check comes before field checks, so an unticked box is reported even when
        // the fields are empty.
        if (!checkAgree()) {
            "请先阅读并同意相关协议".toast()
            return
        }
        val phoneStr = binding.etInputPhone.text.toString().trim()
        val codeStr = binding.etInputCode.text.toString().trim()
        if (TextUtils.isEmpty(phoneStr)) {
            "请输入手机号".toast()
            return
        }
        if (TextUtils.isEmpty(codeStr)) {
            "请输入验证码".toast()
            return
        }
        mViewModel.request({
            val map = mapOf(
                "param" to mapOf(
                    "account" to phoneStr,
                    "verifyCode" to codeStr,
                    "type" to 1,
                    "appId" to "YOUR_APP_ID",
                    "unionId" to AppConfigInfo.UNIQUE_ID,
                    "unionInfo" to AppConfigInfo.UNIQUE_ID,
                    "channel" to ChannelUtils.getLoginChannel()
                )
            )
            // The request body nests every field under a single "param" key. The returned value
            // becomes the token in the success callback.
            mViewModel.mRepository.getUserLogin(map)
        }, {
            // The token is stored before getUserInfo runs, because the profile request follows
            // straight after it.
            UserInfoUtils.getInstance().token = it
            getUserInfo()
        })
    }

    private fun onPwdSet() {
        if (!checkAgree()) {
            "请先阅读并同意相关协议".toast()
            return
        }
        startActivity(Intent(this, PwdSetActivity::class.java))
    }

    /**
     * Requires the agreement first, then an installed WeChat client, before handing off to
     * WeChatUtils.
     */
    private fun onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议")
            return
        }
        if (!CommonUtils.isWeixinAvailable(this)) {
            ToastUtils.showShort("请先安装微信客户端！")
            return
        }
        WeChatUtils.weChatLogin(this)
    }

    private fun getUserInfo() {
        mViewModel.request({ mViewModel.mRepository.getUserInfo() }, {
            // Overwrites the stored "user_pwd" entry with an empty string before saving the new
            // profile.
            MmkvUtils.save("user_pwd", "")
            UserInfoUtils.getInstance().userInfo = it
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            // This activity is also registered on the bus, so it receives its own LOGIN_SUCCESS in
            // event as well as calling finish below.
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
            finish()
        }, {
        })
    }

    override fun initData() {

    }

    override fun createObserve() {

    }

    override fun isLoading(): Boolean {
        return true
    }

    /**
     * Agreement state held only in this instance. It is not persisted, despite the comment on
     * saveAgreeStatus.
     */
    private var isCheck = false
    private fun checkAgree(): Boolean = isCheck

    /**
     * 保存用户点击“同意”或者“拒绝”选项后的状态
     */
    private fun saveAgreeStatus(agree: Boolean) {
        isCheck = agree
    }

    /**
     * Flips the flag and keeps the check icon's selected state in step with it. This file has no
     * caller for it.
     */
    fun onCheck() {
        saveAgreeStatus(!checkAgree())
        binding.ivCheck.isSelected = checkAgree()
    }

    /**
     * Handled on the main thread. Either a REGISTER_SUCCESS or a LOGIN_SUCCESS event closes this
     * screen, whoever posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            finish()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            finish()
        }
    }
}
