/*
 * Typed holder for the four views of the recommended-list layout. Its static factories either
 * inflate R.layout.layout_activity_recommended or attach to an existing root. The component-free
 * overloads read DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones,
 * which call the ViewDataBinding helpers with this layout id. A subclass locates the views and
 * passes them to the constructor, which stores them in final fields that callers read directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutActivityRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRecommendedBg;

    @NonNull
    public final RecyclerView recyclerRecommended;

    @NonNull
    public final TextView tvRecommendedTab;

    /**
     * Views are matched by position. ivBack and ivRecommendedBg are both ImageView, so a swapped
     * argument would still compile but would point each field at the other image.
     */
    protected LayoutActivityRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivBack, ImageView ivRecommendedBg, RecyclerView recyclerRecommended,
                                               TextView tvRecommendedTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRecommendedBg = ivRecommendedBg;
        this.recyclerRecommended = recyclerRecommended;
        this.tvRecommendedTab = tvRecommendedTab;
    }

    @NonNull
    public static LayoutActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflater adds the new view to root. When it is false, root
     * only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static LayoutActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityRecommendedBinding>inflateInternal(inflater, R.layout.layout_activity_recommended, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityRecommendedBinding>inflateInternal(inflater, R.layout.layout_activity_recommended, null, false, component);
    }

    public static LayoutActivityRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library picks the binding by the layout id and the result is cast to this type, so the
     * view should be a root inflated from R.layout.layout_activity_recommended.
     */
    @Deprecated
    public static LayoutActivityRecommendedBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (LayoutActivityRecommendedBinding)bind(component, view, R.layout.layout_activity_recommended);
    }
}
