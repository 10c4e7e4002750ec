/*
 * Base binding for the home screen. It exposes the search icon, three lists (course, recommended,
 * hot topic), the refresh container and seven text views as final fields. The constructor only
 * stores the views it is given, and no data variable is declared, so nothing is bound to these
 * views from data here.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerHotTopic;

  @NonNull
  public final RecyclerView recyclerRecommended;

  /**
   * In the concrete class this is also the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClosely;

  @NonNull
  public final TextView tvHotTopicMore;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvRecommendedMore;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvWonderfulMore;

  /**
   * Parameters are in alphabetical order by field name. A subclass must pass views in exactly this
   * order, because many share a type and a swapped argument would still compile.
   */
  protected LayoutFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, RecyclerView recyclerCourse, RecyclerView recyclerHotTopic, RecyclerView recyclerRecommended, SmartRefreshLayout refreshLayout, TextView tvClosely, TextView tvHotTopicMore, TextView tvKnowledge, TextView tvMaintenance, TextView tvRecommendedMore, TextView tvSong, TextView tvWonderfulMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.recyclerCourse = recyclerCourse;
    this.recyclerHotTopic = recyclerHotTopic;
    this.recyclerRecommended = recyclerRecommended;
    this.refreshLayout = refreshLayout;
    this.tvClosely = tvClosely;
    this.tvHotTopicMore = tvHotTopicMore;
    this.tvKnowledge = tvKnowledge;
    this.tvMaintenance = tvMaintenance;
    this.tvRecommendedMore = tvRecommendedMore;
    this.tvSong = tvSong;
    this.tvWonderfulMore = tvWonderfulMore;
  }
}
