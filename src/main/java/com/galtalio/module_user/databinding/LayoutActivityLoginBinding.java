/*
 * Exposes the six views of the password login layout as final fields and inflates that layout into
 * a binding. The subclass LayoutActivityLoginBindingImpl locates the views and passes them to the
 * constructor, and inflate goes through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;

public abstract class LayoutActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btLogin;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final EditText etInputPwd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvRegister;

    /**
     * _localFieldCount is passed through to ViewDataBinding; each view argument is stored once and
     * never reassigned.
     */
    protected LayoutActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btLogin, EditText etInputPhone, EditText etInputPwd, ImageView ivBack,
                                         TextView tvForget, TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.etInputPhone = etInputPhone;
        this.etInputPwd = etInputPwd;
        this.ivBack = ivBack;
        this.tvForget = tvForget;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root view, which the caller
        // has to place itself.
        return ViewDataBinding.<LayoutActivityLoginBinding>inflateInternal(inflater, R.layout.layout_activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
