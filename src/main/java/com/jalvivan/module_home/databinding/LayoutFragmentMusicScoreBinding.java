/*
 * Base binding for the music score list screen. It holds the score list and its SmartRefreshLayout
 * container as final fields, set once by the constructor in that order, with no data variable.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutFragmentMusicScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerWonderfulScore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected LayoutFragmentMusicScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerWonderfulScore, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerWonderfulScore = recyclerWonderfulScore;
    this.refreshLayout = refreshLayout;
  }
}
