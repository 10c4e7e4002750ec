/*
 * Base for the VIP screen binding. It keeps the VipActivity that handles clicks in mView and the
 * UserInfoBean shown on screen in mData. It also holds seven views with ids, including a banner,
 * an action bar and a recycler view, that callers use directly. LayoutActivityVipBindingImpl
 * implements setView and setData and fills the view fields from its bindings array.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public abstract class LayoutActivityVipBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both bindable fields are protected so that the implementation's setters can assign them, and
     * either may be null.
     */
    @Bindable
    protected VipActivity mView;
    @Bindable
    protected UserInfoBean mData;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView ivSelWx;
    @NonNull
    public final android.widget.ImageView ivSelZfb;
    @NonNull
    public final android.widget.ImageView ivUser;
    @NonNull
    public final com.jalvivan.libbasecoreui.widget.MyActionBar myActionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores each view argument as given. The implementation's constructor passes them in this
     * parameter order, taking each one from a fixed slot of its bindings array.
     */
    protected LayoutActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner, android.widget.LinearLayout container, android.widget.ImageView ivSelWx,
        android.widget.ImageView ivSelZfb, android.widget.ImageView ivUser, com.jalvivan.libbasecoreui.widget.MyActionBar myActionBar,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
        this.ivSelWx = ivSelWx;
        this.ivSelZfb = ivSelZfb;
        this.ivUser = ivUser;
        this.myActionBar = myActionBar;
        this.recyclerView = recyclerView;
    }
    /**
     * Setting the view only records the click handler, while setting the data also refreshes the
     * shown texts in the implementation.
     */
    public abstract void setView(@Nullable VipActivity View);
    public abstract void setData(@Nullable UserInfoBean Data);
}
