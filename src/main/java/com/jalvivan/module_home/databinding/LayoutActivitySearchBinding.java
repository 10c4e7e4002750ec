/*
 * Exposes the seven views of the search layout as final fields. It builds instances by inflating
 * R.layout.layout_activity_search or by wrapping a view already inflated from it. Each overload
 * without a component obtains DataBindingUtil.getDefaultComponent() and calls the matching
 * overload with that component, so only those variants reference the layout id. The constructor
 * only stores what a subclass has found and does no lookup itself.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerResult;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional, and several share a type: ivBack and ivSearch, recyclerResult and
     * recyclerSearch, and tvHistory and tvTitle. Mixing up any of these pairs compiles cleanly but
     * binds the wrong view.
     */
    protected LayoutActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText edSearch, ImageView ivBack, ImageView ivSearch,
                                          RecyclerView recyclerResult, RecyclerView recyclerSearch,
                                          TextView tvHistory, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerResult = recyclerResult;
        this.recyclerSearch = recyclerSearch;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the result is returned unattached, and root is only used to build
     * the view's layout parameters.
     */
    @NonNull
    @Deprecated
    public static LayoutActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitySearchBinding>inflateInternal(inflater, R.layout.layout_activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitySearchBinding>inflateInternal(inflater, R.layout.layout_activity_search, null, false, component);
    }

    public static LayoutActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding through the layout id, so the view should come from
     * R.layout.layout_activity_search; the result is cast to this type.
     */
    @Deprecated
    public static LayoutActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActivitySearchBinding)bind(component, view, R.layout.layout_activity_search);
    }
}
