/*
 * Provides typed access to the eight views of the sheet-music layout, including its
 * SmartRefreshLayout and its list. It creates instances by inflating
 * R.layout.layout_activity_sheet_music or by binding an existing root. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that take it,
 * which call the ViewDataBinding inflate or bind helpers with this layout id. The fields are final
 * and are set once in the constructor with views that a subclass has already located.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutActivitySheetMusicBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout inside the tree, not the root view; the root is the view held in
     * refreshLayout.
     */
    @NonNull
    public final ConstraintLayout ctRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerSheetMusic;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvGenealogy;

    @NonNull
    public final TextView tvSheetMusic;

    @NonNull
    public final TextView tvSheetMusicTab;

    @NonNull
    public final TextView tvTune;

    /**
     * The four TextView parameters can be swapped without a compile error, so their order has to
     * match the field each one is meant to fill.
     */
    protected LayoutActivitySheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout ctRoot, ImageView ivBack,
                                              RecyclerView recyclerSheetMusic,
                                              SmartRefreshLayout refreshLayout, TextView tvGenealogy,
                                              TextView tvSheetMusic, TextView tvSheetMusicTab,
                                              TextView tvTune) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctRoot = ctRoot;
        this.ivBack = ivBack;
        this.recyclerSheetMusic = recyclerSheetMusic;
        this.refreshLayout = refreshLayout;
        this.tvGenealogy = tvGenealogy;
        this.tvSheetMusic = tvSheetMusic;
        this.tvSheetMusicTab = tvSheetMusicTab;
        this.tvTune = tvTune;
    }

    @NonNull
    public static LayoutActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflater adds the new view to root. Otherwise root only
     * supplies layout parameters, and the caller attaches the view later.
     */
    @NonNull
    @Deprecated
    public static LayoutActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitySheetMusicBinding>inflateInternal(inflater, R.layout.layout_activity_sheet_music, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are not applied until the view is
        // added to a container.
        return ViewDataBinding.<LayoutActivitySheetMusicBinding>inflateInternal(inflater, R.layout.layout_activity_sheet_music, null, false, component);
    }

    public static LayoutActivitySheetMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by this layout's id and casts the result, so the view passed should be
     * the root inflated from this layout.
     */
    @Deprecated
    public static LayoutActivitySheetMusicBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (LayoutActivitySheetMusicBinding)bind(component, view, R.layout.layout_activity_sheet_music);
    }
}
