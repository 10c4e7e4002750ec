/*
 * Exposes the widgets of the layout_activity_delete layout as final fields, together with the
 * DeleteAccountActivity variable that receives its clicks. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with that layout id. The runtime then hands back a
 * concrete subclass that supplies the widgets to the constructor. setView is abstract so that
 * subclass can flag the change and request a rebind.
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
import com.galtalio.module_user.activity.DeleteAccountActivity;

public abstract class LayoutActivityDeleteBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only by setView; getView returns it as is, and it is null before the first set.
     */
    @Bindable
    protected DeleteAccountActivity mView;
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
     * The widget parameters must arrive in this order. Several share a type, such as the two
     * EditTexts and three TextViews, so a swap compiles and silently fills the wrong field.
     */
    protected LayoutActivityDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public abstract void setView(@Nullable DeleteAccountActivity View);
    @Nullable
    public DeleteAccountActivity getView() {
        return mView;
    }

    @NonNull
    public static LayoutActivityDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which is null unless the app registered one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityDeleteBinding>inflateInternal(inflater, R.layout.layout_activity_delete, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityDeleteBinding>inflateInternal(inflater, R.layout.layout_activity_delete, null, false, component);
    }
    public static LayoutActivityDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutActivityDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime selects the binding class from the layout id; the cast presents it as this
        // type.
        return (LayoutActivityDeleteBinding)bind(component, view, R.layout.layout_activity_delete);
    }
}
