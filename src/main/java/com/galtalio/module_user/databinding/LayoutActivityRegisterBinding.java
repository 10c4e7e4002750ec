/*
 * Base for the registration screen binding. It holds the RegisterActivity that receives clicks,
 * plus three views with ids that callers use directly; LayoutActivityRegisterBindingImpl supplies
 * setView and the binding logic.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galtalio.module_user.activity.RegisterActivity;

public abstract class LayoutActivityRegisterBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected RegisterActivity mView;
    @NonNull
    public final android.widget.EditText etInputPhone;
    @NonNull
    public final android.widget.EditText etInputPwd;
    @NonNull
    public final android.widget.ImageView ivCheck;

    /**
     * Stores each view argument as given; the implementation passes them from its bindings array
     * in this order.
     */
    protected LayoutActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etInputPhone, android.widget.EditText etInputPwd, android.widget.ImageView ivCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputPhone = etInputPhone;
        this.etInputPwd = etInputPwd;
        this.ivCheck = ivCheck;
    }
    public abstract void setView(@Nullable RegisterActivity View);
}
