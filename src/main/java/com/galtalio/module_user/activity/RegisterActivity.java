/*
 * Collects a phone number and password, requires a stored privacy-agreement flag, and submits the
 * form through RegisterModel. The model answers through the RegisterView callbacks in a fixed
 * chain. returnRegister stores the returned token and asks for the user profile. returnUserInfo
 * then stores the profile, posts register and login events, and closes the screen. The agreement
 * flag is kept in MMKV under KEY_APPLY_PRIVACY, so it lasts across restarts and is the single
 * source for initView, onCheck and onRegister.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityRegisterBinding;
import com.galtalio.module_user.model.RegisterModel;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(RegisterModel.class)
public class RegisterActivity extends BaseMVVMActivity<RegisterModel, LayoutActivityRegisterBinding> implements RegisterView {

    /**
     * MMKV key for the agreement flag. It is read with a default of false, so a fresh install
     * starts unchecked.
     */
    public static final String KEY_APPLY_PRIVACY = "register_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        mBinding.setView(this);

        // Restores the checkbox from storage, so an earlier agreement shows as already ticked.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    //注册
    public void onRegister() {
        // Checks run in this order: agreement, empty phone, phone format, empty password, password
        // length. The first failure shows a toast and returns without sending any request.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // After trimming, only 11-character input starting with 1 is accepted. For example,
        // 13800000000 passes and 1380000000 (10 characters) fails. The remaining characters are
        // not checked as digits.
        if (phone.startsWith("1") && phone.length() == 11) {
            //继续执行
        } else {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Lengths 0 to 5 are rejected here; exactly 6 characters already passes.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", pwd);
        map.put("type", 0);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());

        mViewModel.register(map);
    }

    public void onBack() {
        finish();
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Toggles by reading the stored value rather than the view state, then reads storage
        // again, so the checkbox always shows what was saved.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * 保存用户是否点击同意了隐私协议
     */
    public void saveAgreeStatus(boolean isAgree) {
        MmkvUtils.save(RegisterActivity.KEY_APPLY_PRIVACY, isAgree);
    }

    /**
     * 同意隐私协议
     *
     * @return true 同意了 false 未同意
     */
    public boolean checkAgree() {
        return MmkvUtils.get(RegisterActivity.KEY_APPLY_PRIVACY, false);
    }

    @Override
    public void returnRegister(Object data) {
        // The register result is taken as the token through toString(). It is set before
        // getUserInfo so that the profile request follows it.
        UserInfoUtils.getInstance().setToken(data.toString());
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());
        // The profile is set in memory and saved locally before the events below are posted, so
        // subscribers reacting to them can read the new user.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        //注册成功了
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        //更新登录信息
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }
}
