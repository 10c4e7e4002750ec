/*
 * Declares the views of the phone login layout and the bindable view variable that holds the
 * PhoneLoginActivity. The concrete subclass supplies the ten views through the constructor and
 * implements setView, while getView reads the same field back. inflate creates the layout with no
 * parent and the default binding component.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PhoneLoginActivity;

public abstract class LayoutActivityPhoneLoginBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setView and read at click time by its ivCheck callback, so it may
     * be null until the activity is set.
     */
    @Bindable
    protected PhoneLoginActivity mView;
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.LinearLayout containerOther;
    @NonNull
    public final android.widget.LinearLayout containerWx;
    @NonNull
    public final android.widget.EditText etInputCode;
    @NonNull
    public final android.widget.EditText etInputPhone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivClean;
    @NonNull
    public final android.widget.TextView tvPrivacy;
    @NonNull
    public final android.widget.TextView tvVerifyCode;

    /**
     * Arguments arrive in alphabetical order of field name, not layout order; the subclass picks
     * each one from its bindings array by slot.
     */
    protected LayoutActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btLogin, android.widget.LinearLayout containerOther, android.widget.LinearLayout containerWx,
        android.widget.EditText etInputCode, android.widget.EditText etInputPhone, android.widget.ImageView ivBack,
        android.widget.ImageView ivCheck, android.widget.ImageView ivClean, android.widget.TextView tvPrivacy,
        android.widget.TextView tvVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.containerOther = containerOther;
        this.containerWx = containerWx;
        this.etInputCode = etInputCode;
        this.etInputPhone = etInputPhone;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.ivClean = ivClean;
        this.tvPrivacy = tvPrivacy;
        this.tvVerifyCode = tvVerifyCode;
    }
    /**
     * Abstract so the subclass can also mark the binding dirty and notify listeners of BR.view
     * when the activity changes.
     */
    public abstract void setView(@Nullable PhoneLoginActivity View);
    @Nullable
    public PhoneLoginActivity getView() {
        return mView;
    }

    @NonNull
    public static LayoutActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.layout_activity_phone_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
