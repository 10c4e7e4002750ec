/*
 * Deletes the signed-in account after SMS verification and then leaves the app in a fresh
 * logged-out state. The phone and user id arrive as intent extras, and the phone prefills the
 * input. Submitting checks agreement, phone shape and code before calling logoff on
 * DeleteAccountModel. When the DeleteAccountView callback reports the logoff, stored login data is
 * wiped and a new login is requested with the device's unique id. The token from that login is
 * saved, two events are posted and the screen closes. Code requests go through a
 * picture-verification dialog, and confirming it starts the countdown.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityDeleteBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 注销账号
 */
@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, LayoutActivityDeleteBinding> implements DeleteAccountView {

    /**
     * Agreement flag key for this screen alone, kept in MMKV across visits.
     */
    public static final String KEY_APPLY_PRIVACY = "delect_apply_privacy";
    /**
     * Both values are set once from the launching intent. userId is sent with the logoff request,
     * while phone only prefills the input, because onDeleteAccount reads the typed text instead.
     */
    String userId,phone;
    /** The running code countdown, stopped when the screen is destroyed. */
    private Disposable mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_delete;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // A missing extra leaves the value null, and a null phone leaves the input empty.
        phone = getIntent().getStringExtra("phone");
        userId = getIntent().getStringExtra("id");
        mBinding.etInputPhone.setText(phone);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * The checks run in order: agreement, non-empty phone, phone shape, non-empty code, and the
     * first failure shows a toast. The local phone shadows the field, so if the user edits the
     * prefilled number, the edited number is what gets sent.
     */
    public void onDeleteAccount() {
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
        // Only a leading 1 and a length of eleven are checked, so ten or twelve characters fail.
        if(phone.startsWith("1")&&phone.length()==11 ){
            if(TextUtils.isEmpty(verCode)){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("verifyCode", verCode);
            params.put("appId", "YOUR_APP_ID");
            params.put("userId", userId);
            mViewModel.logoff(params);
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
            // The keyboard is hidden and the dialog is given the phone number. Only the dialog's
            // confirm button starts the countdown, while cancel leaves the code button untouched.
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

    @Override
    public void returnVCode(Object obj) {
        startCountDownTime();
    }

    /**
     * The order matters. First the login info, token and saved password are wiped. Then a type 2
     * login is requested, using the device's unique id as both unionInfo and unionId along with
     * the login channel, so the app ends up holding a new token instead of the deleted account's.
     */
    @Override
    public void returnLogoff(Object obj) {
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "YOUR_APP_ID");
        params.put("type", "2");
        params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(params);
    }

    /**
     * Stores the token from that follow-up login, posts event code 1008 and then LOGIN_OUT, and
     * closes the screen.
     */
    @Override
    public void returnLogin(String token) {
        UserInfoUtils.getInstance().setToken(token);
        EventBus.getDefault().post(new EventEntity(1008));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further ticks write into a destroyed screen.
        if (mCountDown != null) mCountDown.dispose();
    }

    /**
     * 开始下计时
     */
    private void startCountDownTime() {
        // The code button stays disabled from subscription to completion. Each emitted value
        // replaces its text, and the original label returns at the end.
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
        // Flips the stored flag and re-reads it, so the checkbox reflects the saved value.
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
