/*
 * Shows the user's profile tab, with avatar, display name and membership status, and routes each
 * menu tap to login, feedback, help, customer service, membership, logout or account deletion.
 * initUserInfo is the single place that repaints the profile area. It runs from initView and again
 * whenever an EventBus login, logout, payment or user-info event arrives. Logout clears stored
 * credentials and calls mViewModel.login(). The view model answers through returnToken and then
 * returnUserInfo, which saves the user and posts LOGIN_SUCCESS. That event comes back to this
 * fragment's own subscriber, so the header is repainted at the end of that chain.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_data.entity.eventbus.WeChatLoginEvent
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment
import com.jalvivan.libbasecoreui.mvvm.utils.AppUtil
import com.jalvivan.libbasecoreui.ui.FeedBackActivity
import com.jalvivan.libbasecoreui.ui.PrivacyV3WebActivity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.AboutActivity
import com.jalvivan.module_home.databinding.LayoutFragmentMeBinding
import com.jalvivan.module_home.view.MeView
import com.jalvivan.module_home.viewmodel.MeViewModel
import com.wellemex.libcore.base.BaseRequestDataFragment
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreateViewModel(MeViewModel::class)
class MeFragment : BaseRequestDataFragment<MeViewModel, LayoutFragmentMeBinding>(), View.OnClickListener,
    MeView {
    override fun initEvent() {}
    override fun initData() {
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_me
    }

    /**
     * The profile is filled before the listeners are attached, so the header shows stored data
     * from the first frame. The status-bar top padding keeps the avatar clear of the system bar.
     */
    override fun initView() {
        super.initView()
        initUserInfo()
        mBinding.apply {
            ivUser.addStatusBarTopPadding()
            function1.setOnClickListener(this@MeFragment)
            function2.setOnClickListener(this@MeFragment)
            function3.setOnClickListener(this@MeFragment)
            function4.setOnClickListener(this@MeFragment)
            function5.setOnClickListener(this@MeFragment)
            function6.setOnClickListener(this@MeFragment)
            function7.setOnClickListener(this@MeFragment)
            ivVip.setOnClickListener(this@MeFragment)
            ivUser.setOnClickListener(this@MeFragment)
        }
    }
    override fun isRegisterEvent(): Boolean {
        return true
    }
    override fun getPageManagerView(): Any? {
        return null
    }
    /**
     * Only feedback, customer service and the VIP entry check the login state first. Privacy, help
     * and about open directly. Logout and deletion do their own checks inside their methods.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.function_1 -> {
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            R.id.function_2 -> {
                goToFeedback()
            }
            R.id.function_4 -> {
                startActivity(Intent(context, AboutActivity::class.java))
            }
            // Tapping the avatar while logged in only shows a toast. Otherwise it opens the
            // phone-login route.
            R.id.iv_user -> {
                if (UserInfoUtils.getInstance().isLogin()) {
                    ToastUtils.showShort("您已登录")
                }else{
                    ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN")
                        .navigation()
                }
            }

            R.id.function_3 -> {
                goToQA()

            }

            R.id.function_5 -> {
                onLogout()
            }
            R.id.function_6 -> {
                onDeleteAccount()
            }
            R.id.function_7 -> {
                if (UserInfoUtils.getInstance().isLogin()) {
                    AppUtil.openCustomerService()
                } else {
                    ARouter.getInstance()
                        .build("/usermodule/route/PHONE_LOGIN")
                        .navigation()
                }
            }
            R.id.iv_vip -> {
                goToVip()
            }
        }
    }


    /**
     * 初始化用户信息
     */
    private fun initUserInfo() {
        // Clearing "userIcon" to an empty string, as logout does for WeChat users, makes this
        // check skip the avatar load and leave the placeholder image.
        if (!TextUtils.isEmpty(MmkvUtils.get("userIcon", null))) {
            setRoundImage(
                mBinding.ivUser,
                MmkvUtils.get("userIcon", null)
            )
        }
        /**
         * 显示用户会员开通情况
         */
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.ivVip.visibility = View.VISIBLE
            mBinding.tvVipDetail.visibility = View.VISIBLE
        } else {
            mBinding.ivVip.visibility = View.GONE
            mBinding.tvVipDetail.visibility = View.GONE
        }
        val userInfoBean: UserInfoBean? = UserInfoUtils.getInstance().userInfo
        // With no user object, only the name is reset; the VIP detail text keeps whatever it
        // showed before.
        if (userInfoBean == null) {
            mBinding.tvUser.text = "点我登录"
        } else {
            if ("2" == userInfoBean.type) { //游客未登录
                mBinding.tvUser.text = "点我登录"
            } else {
                /**
                 * 设置用户名
                 */
                if (TextUtils.isEmpty(userInfoBean.nickName)) {
                    mBinding.tvUser.text = userInfoBean.account
                } else {
                    mBinding.tvUser.text = userInfoBean.nickName
                }
            }
            /**
             * 设置VIP具体情况
             */
            if (userInfoBean.level <= 0) { //开通vip点击
                mBinding.tvVipDetail.text = "开通会员"
            } else {
                mBinding.tvVipDetail.text = "会员持有中"
                if (userInfoBean.level == 9) { //永久会员
                    mBinding.tvVipDetail.text = "永久会员"
                } else {
                    mBinding.tvVipDetail.text = "会员有效期" + userInfoBean.dueTime
                }
            }
        }
    }

    /**
     * 点击VIP去支付或者续费
     */
    private fun goToVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance()
                .build("/usermodule/route/USER_VIP_ACTIVITY")
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/usermodule/route/PHONE_LOGIN")
                .navigation()
        }
    }

    /**
     * 退出登录
     */
    private fun onLogout() {
        // The guest check has to come before the WeChat branch, so a guest account never reaches
        // the credential clearing below.
        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("您还未登录")
            return
        }
        val userInfoBean: UserInfoBean = UserInfoUtils.getInstance().userInfo
        if ("2" == userInfoBean.type) {
            ToastUtils.showShort("您当前是游客账号,无需退出登录")
            return
        }
        if ("3" == userInfoBean.type) { //微信登录
            // Removing the ShareSDK WeChat account and emptying "userIcon" makes the next
            // initUserInfo show the default avatar instead of the old WeChat picture.
            val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
            platform.removeAccount(true)
            mBinding.ivUser.setImageResource(R.mipmap.ic_user)
            mBinding.tvUser.setText("未登录")
            MmkvUtils.save("userIcon", "")
        }
        // Login info, token and saved password are all cleared before mViewModel.login() runs. The
        // new token then arrives through returnToken.
        UserInfoUtils.getInstance().clearLoginInfo()
        UserInfoUtils.getInstance().setToken("")
        MmkvUtils.save("user_pwd", "")
        mViewModel.login()
    }

    /**
     * 注销账号
     */
    private fun onDeleteAccount() {
        val closeAccountDialogFragment =
            CloseAccountDialogFragment()
        // The login and phone checks run only after the user confirms in the dialog, not before it
        // is shown. An empty phone is treated as a guest account, and only phone and id are passed
        // to the deletion route.
        closeAccountDialogFragment.setOnCallBack {
            //确定注销
            if (UserInfoUtils.getInstance().isLogin()) {
                if (TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().phone)) {
                    ToastUtils.showShort("您当前是游客账号,无须注销")
                } else {
                    ARouter.getInstance()
                        .build("/usermodule/route/USER_DELETE_ACCOUNT")
                        .withString(
                            "phone", UserInfoUtils.getInstance().getUserInfo().phone
                        )
                        .withString(
                            "id", UserInfoUtils.getInstance().getUserInfo().id
                        )
                        .navigation()
                }
            } else {
                ToastUtils.showShort("您还未登录")
            }
        }
        // The dialog is shown with childFragmentManager, so it belongs to this fragment.
        closeAccountDialogFragment.show(childFragmentManager)
    }

    /**
     * 去意见反馈
     */
    private fun goToFeedback() {
        if(UserInfoUtils.getInstance().isLogin()){
            startActivity(Intent(context, FeedBackActivity::class.java))
        }else{
            ARouter.getInstance()
                .build("/usermodule/route/PHONE_LOGIN")
                .navigation()
        }

    }

    /**
     * 去常见问题
     */
    private fun goToQA() {
        // Opens with a fixed title and URL and needs no login, unlike feedback.
        PrivacyV3WebActivity.start(
            context,
            "常见问题",
            "http://help.example/purchase/Problem.html"
        )
    }


    /**
     * Loads the image with a circle-crop transform into the given view, using the view's own
     * context.
     */
    fun setRoundImage(iv: ImageView, url: String?) {
        Glide.with(iv.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(iv)
    }


    /**
     * Runs on the main thread because it touches views. The four listed codes all lead to the same
     * full repaint, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.PAY_SUCCESS) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(weChatLoginEvent: WeChatLoginEvent) {
        // The icon is saved before it is displayed, so a later initUserInfo call loads the same
        // image again.
        MmkvUtils.save("userIcon", weChatLoginEvent.userIcon)
        setRoundImage(
            mBinding.ivUser,
            weChatLoginEvent.userIcon
        )
    }

    /**
     * Second step of the login chain: the token is stored first so that the following getUserInfo
     * request can use it.
     */
    override fun returnToken(token: String) {
        UserInfoUtils.getInstance().setToken(token)
        mViewModel.getUserInfo()
    }

    override fun returnUserInfo(userInfoBean: UserInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean)
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean)
        // The LOGIN_SUCCESS post also reaches this fragment's own subscriber, which repaints the
        // header with the user just saved.
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
    }
    override fun onRequestNetData() {
    }
}
