/*
 * Abstract binding for R.layout.layout_activity_main. It exposes the BottomTabBar as btTab and the
 * ViewPager2 as vp, both fixed once in the constructor. inflate builds it without a parent, using
 * the default binding component.
 */
package com.jalvivan.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivan.module_host.R;
import com.jalvivan.module_host.widget.BottomTabBar;

public abstract class LayoutActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomTabBar btTab;

    @NonNull
    public final ViewPager2 vp;

    protected LayoutActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        BottomTabBar btTab, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies these from its mapped views array; being final, they stay the same
        // for the binding's lifetime.
        this.btTab = btTab;
        this.vp = vp;
    }

    @NonNull
    public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutActivityMainBinding>inflateInternal(inflater, R.layout.layout_activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }
}
