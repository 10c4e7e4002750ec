/*
 * Gives typed access to the five views of the about-screen layout and creates instances either by
 * inflating R.layout.layout_activity_about or by wrapping a root view that is already inflated.
 * Every inflate and bind overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the sibling overload that takes one, so
 * the layout id appears only in the component-taking variants. The fields are final and are set
 * once by the constructor, which a concrete subclass calls with views it has already located in
 * the tree.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.jalvivan.module_home.R;

public abstract class LayoutActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final SuperTextView stRecommend;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvCompany;

    /**
     * Views are matched by position. ivBack and ivLogo share a type, as do tvAbout and tvCompany,
     * so swapping either pair in a caller would still compile but would bind the wrong widget.
     */
    protected LayoutActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivBack, ImageView ivLogo, SuperTextView stRecommend, TextView tvAbout,
                                         TextView tvCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.stRecommend = stRecommend;
        this.tvAbout = tvAbout;
        this.tvCompany = tvCompany;
    }

    @NonNull
    public static LayoutActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the inflated view is not added to root, and root only supplies its
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static LayoutActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityAboutBinding>inflateInternal(inflater, R.layout.layout_activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ size attributes of the root element are not applied until
        // the caller adds the view to a container.
        return ViewDataBinding.<LayoutActivityAboutBinding>inflateInternal(inflater, R.layout.layout_activity_about, null, false, component);
    }

    public static LayoutActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by this layout's id and casts the result, so the view passed should be
     * a root inflated from R.layout.layout_activity_about.
     */
    @Deprecated
    public static LayoutActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActivityAboutBinding)bind(component, view, R.layout.layout_activity_about);
    }
}
