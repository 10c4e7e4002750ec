/*
 * Resets an account password by SMS. The screen checks agreement, phone, code and new password,
 * then sends them to findAccountBySms on PwdSetModel. Codes are requested through a
 * picture-verification dialog whose confirm starts a countdown of 60 that locks the code button.
 * Among the PwdSetView callbacks, returnVCode also starts that countdown and returnUserInfo shows
 * a success toast. The agreement tick lives in MMKV under this screen's own key and is checked
 * before any submit.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityPwdBinding;
import com.galtalio.module_user.model.PwdSetModel;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(PwdSetModel.class)
public class PwdSetActivity extends BaseMVVMActivity<PwdSetModel, LayoutActivityPwdBinding> implements PwdSetView {

    /**
     * Key for this screen's agreement tick, kept apart from the bind and delete screens.
     */
    public static final String KEY_APPLY_PRIVACY = "pwd_apply_privacy";
    /** The running code countdown, stopped when the screen is destroyed. */
    private Disposable mCountDown;
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets a white status bar with dark icons and a light gray navigation bar, and makes the
        // content fit inside the system bars, before the binding is wired.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .init();
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * Submits the reset. The checks run in order: agreement, non-empty phone, phone shape, code,
     * password, password length. The first failure shows a toast and nothing is sent.
     */
    public void onLogin() {
        if(!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone =  mBinding.etInputPhone.getText().toString().trim();
        String verCode =  mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only a leading 1 and a length of eleven are checked. For example, eleven characters
        // starting with 1 pass, and ten characters fail.
        if(phone.startsWith("1")&&phone.length()==11 ){
            if(TextUtils.isEmpty(verCode)){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if(TextUtils.isEmpty(pwd)){
                ToastUtils.showShort("请输入密码");
                return;
            }
            // Passwords shorter than six characters stop here: five characters are rejected and
            // six go on.
            if(pwd.length()<6){
                ToastUtils.showShort("密码必须大于6位");
                return;
            }
            Map<String,Object> map = new HashMap<>();
            map.put("phone",phone);
            // The password was trimmed when read, so leading or trailing spaces the user typed are
            // not sent.
            map.put("password",pwd);
            map.put("verifyCode",verCode);
            map.put("appId","YOUR_APP_ID");
            mViewModel.findAccountBySms(map);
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
            // Hides the keyboard and hands the phone number to the picture-code dialog. Only its
            // confirm button starts the countdown, and cancel does nothing.
            KeyboardUtils.hideSoftInput(this);
            PicVerifyCodeDialog picVerifyCodeDialog = new PicVerifyCodeDialog();
            picVerifyCodeDialog.setmPhoneNum(phone);
            picVerifyCodeDialog.setDialogButtonListener(new DialogButtonListener() {
                @Override
                public void onConfirm() {
                    startCountDownTime();
                }

                @Override
                public void onCancel() {
                }
            });
            picVerifyCodeDialog.show(getSupportFragmentManager());
        }else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    /**
     * Only shows a success toast. The screen stays open until the user goes back.
     */
    @Override
    public void returnUserInfo(UserInfoBean bean) {
        ToastUtils.showShort("修改成功");
    }

    @Override
    public void returnVCode(Object obj) {
        startCountDownTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the countdown keeps ticks from touching the binding after the screen is
        // destroyed.
        if (mCountDown != null) mCountDown.dispose();
    }

    /**
     * 开始下计时
     */
    private void startCountDownTime() {
        // Disables the code button on subscription, shows each emitted value as its text, and
        // re-enables it with the original label on completion.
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

    public void onYhxy(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }
    public void onYszc(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck(){
        // Flips the stored flag, then reads it back so the checkbox matches what was saved.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean agree){
        MmkvUtils.save(KEY_APPLY_PRIVACY,agree);
    }
    public boolean checkAgree(){
        return MmkvUtils.get(KEY_APPLY_PRIVACY,false);
    }
    public void onBack(){
        finish();
    }
}
