/*
 * Declares five views of the password layout together with a bindable PwdSetActivity variable that
 * a concrete subclass sets through setView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galtalio.module_user.activity.PwdSetActivity;

public abstract class LayoutActivityPwdBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the activity set through setView; it stays null until a subclass assigns it.
     */
    @Bindable
    protected PwdSetActivity mView;
    @NonNull
    public final android.widget.EditText etInputPhone;
    @NonNull
    public final android.widget.EditText etInputPwd;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvVerifyCode;

    /**
     * View arguments are taken in alphabetical field order, so a subclass has to pass them in that
     * order.
     */
    protected LayoutActivityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etInputPhone, android.widget.EditText etInputPwd, android.widget.EditText etVerifyCode,
        android.widget.ImageView ivCheck, android.widget.TextView tvVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputPhone = etInputPhone;
        this.etInputPwd = etInputPwd;
        this.etVerifyCode = etVerifyCode;
        this.ivCheck = ivCheck;
        this.tvVerifyCode = tvVerifyCode;
    }
    /**
     * This class has no getter for the variable, unlike the phone login binding.
     */
    public abstract void setView(@Nullable PwdSetActivity View);
}
