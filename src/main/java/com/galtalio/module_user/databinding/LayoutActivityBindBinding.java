/*
 * Gives typed access to the widgets of the layout_activity_bind layout and to the
 * BindPhoneActivity variable whose methods handle its clicks. The static inflate overloads build
 * the views from the layout, and the bind overloads wrap views that already exist. Each path ends
 * in ViewDataBinding.inflateInternal or bind with the layout id, and the runtime returns a
 * concrete subclass that fills these fields. setView stays abstract so that subclass can record
 * the change and schedule a rebind.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.BindPhoneActivity;

public abstract class LayoutActivityBindBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set only through setView and returned unchanged by getView; null until the first set.
     */
    @Bindable
    protected BindPhoneActivity mView;
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.LinearLayout containerBtn;
    @NonNull
    public final android.widget.EditText etInputPhone;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvVerifyCode;

    /**
     * Two EditTexts, two ImageViews and three TextViews share types, so callers must pass the
     * widgets in this order; swapped arguments of the same type would still compile but fill the
     * wrong field.
     */
    protected LayoutActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btLogin, android.widget.LinearLayout containerBtn, android.widget.EditText etInputPhone,
        android.widget.EditText etVerifyCode, android.widget.ImageView ivCheck, android.widget.ImageView ivLogo,
        android.widget.TextView tvDesc, android.widget.TextView tvName, android.widget.TextView tvVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.containerBtn = containerBtn;
        this.etInputPhone = etInputPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivCheck = ivCheck;
        this.ivLogo = ivLogo;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvVerifyCode = tvVerifyCode;
    }
    public abstract void setView(@Nullable BindPhoneActivity View);
    @Nullable
    public BindPhoneActivity getView() {
        return mView;
    }

    @NonNull
    public static LayoutActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component the app registered as default,
        // or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityBindBinding>inflateInternal(inflater, R.layout.layout_activity_bind, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityBindBinding>inflateInternal(inflater, R.layout.layout_activity_bind, null, false, component);
    }
    public static LayoutActivityBindBinding bind(@NonNull View view) {
        // Uses the same default-component lookup as the inflate overloads, applied to a view that
        // is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActivityBindBinding)bind(component, view, R.layout.layout_activity_bind);
    }
}
