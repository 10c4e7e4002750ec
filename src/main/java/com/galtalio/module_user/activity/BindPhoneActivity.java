/*
 * Lets a signed-in user attach a phone number: the phone and SMS code typed into the bound layout
 * are checked and sent to BindPhoneModel, and the BindPhoneView callbacks drive the following
 * steps. A successful bind triggers a user-profile fetch. That profile is cached in memory and on
 * disk, announced with a LOGIN_SUCCESS event, and then the screen closes. Requesting a code starts
 * a countdown that locks the code button until it ends, and every submit first needs the agreement
 * tick stored in MMKV.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityBindBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, LayoutActivityBindBinding> implements BindPhoneView {


    /**
     * MMKV key for the agreement tick. It differs from the keys used by the account-deletion and
     * password screens, so a tick here does not carry over to them, and it is remembered between
     * visits.
     */
    public static final String KEY_APPLY_PRIVACY = "bind_apply_privacy";
    /** The running code countdown, stopped when the screen is destroyed. */
    private Disposable mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_bind;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // Restores the checkbox from the stored flag, which reads as false until the user first
        // ticks it.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * Bound to the submit button through the layout's view variable. The checks run in order:
     * agreement, non-empty phone, phone shape, non-empty code. The first failure shows a toast and
     * nothing is sent.
     */
    public void onBindPhone() {
        if(!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone =  mBinding.etInputPhone.getText().toString().trim();
        String verCode =  mBinding.etVerifyCode.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the first character and the length are checked. An eleven-character value starting
        // with 1 passes, while twelve characters or a leading 2 falls through to the else toast.
        if(phone.startsWith("1")&&phone.length()==11 ){
            if(TextUtils.isEmpty(verCode)){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("verifyCode", verCode);
            params.put("appId", "YOUR_APP_ID");
            // The user id is read from the signed-in user cached in UserInfoUtils.
            params.put("userId", UserInfoUtils.getInstance().getUserInfo().id);
            mViewModel.bindPhone(params);
        }else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    public void getVerCode(){
        String phone =  mBinding.etInputPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if(phone.startsWith("1")&&phone.length()==11){
            mViewModel.getVCode(phone);
        }else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    /**
     * Last step of the bind flow: the fresh profile replaces both the in-memory copy and the saved
     * copy before LOGIN_SUCCESS is posted and the screen closes.
     */
    @Override
    public void returnUserInfo(UserInfoBean bean) {
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }
    @Override
    public void returnVCode(Object obj) {
        startCountDownTime();
    }

    @Override
    public void returnBindPhone(Object obj) {
        // A bind result does not close the screen by itself. It requests the profile, and the
        // answer arrives in returnUserInfo.
        mViewModel.getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the countdown stops further ticks from writing into the binding of a destroyed
        // screen.
        if (mCountDown != null) mCountDown.dispose();
    }

    /**
     * 开始下计时
     */
    private void startCountDownTime() {
        // The code button is disabled as soon as the subscription starts. Each emitted value is
        // shown as its text, and on completion the button is enabled again with its original
        // label.
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCountDown = d;
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        mBinding.tvVerifyCode.setText(String.valueOf(integer));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mBinding.tvVerifyCode.setEnabled(true);
                        mBinding.tvVerifyCode.setText("获取验证码");
                    }
                });
    }

    public void onBack(){
        finish();
    }

    public void onYhxy(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }
    public void onYszc(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck(){
        // Flips the stored flag, then reads it back so the checkbox shows what was actually saved.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean agree){
        MmkvUtils.save(KEY_APPLY_PRIVACY,agree);
    }
    public boolean checkAgree(){
        return MmkvUtils.get(KEY_APPLY_PRIVACY,false);
    }

}
