/*
 * Abstract binding for R.layout.layout_activity_launch, with no variables and no named views.
 * inflate creates it through the library with no parent view and with the default binding
 * component.
 */
package com.jalvivan.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_host.R;

public abstract class LayoutActivityLaunchBinding extends ViewDataBinding {

    protected LayoutActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attach set to false mean the caller must add the root itself, for
        // example with setContentView.
        return ViewDataBinding.<LayoutActivityLaunchBinding>inflateInternal(inflater, R.layout.layout_activity_launch, null, false, DataBindingUtil.getDefaultComponent());
    }
}
