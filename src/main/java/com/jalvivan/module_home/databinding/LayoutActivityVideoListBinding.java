/*
 * Base binding for the video list screen. It exposes the back button, the recommended list, its
 * pull-to-refresh container and the recommended tab label as final fields set once by the
 * constructor. It declares no data variable, so callers only use it to reach these views.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerRecommended;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecommendedTab;

  protected LayoutActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerRecommended, SmartRefreshLayout refreshLayout, TextView tvRecommendedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerRecommended = recyclerRecommended;
    this.refreshLayout = refreshLayout;
    this.tvRecommendedTab = tvRecommendedTab;
  }
}
