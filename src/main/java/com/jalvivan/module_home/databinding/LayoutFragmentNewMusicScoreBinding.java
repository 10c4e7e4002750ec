/*
 * Exposes the six views of layout_fragment_new_music_score as public final fields: back and search
 * icons, a top background image, a tab layout, a title and a ViewPager2. It also provides static
 * ways to inflate the layout or bind an already inflated view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the base
 * class with the layout resource. The subclass fills the fields once through the protected
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.jalvivan.module_home.R;

public abstract class LayoutFragmentNewMusicScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * ImageViewReinforce comes from the shared UI library; the layout must declare that class at
   * this id, or the subclass's cast fails.
   */
  @NonNull
  public final ImageViewReinforce ivTopBg;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  protected LayoutFragmentNewMusicScoreBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSearch, ImageViewReinforce ivTopBg,
      DslTabLayout tab, TextView tvTitle, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTopBg = ivTopBg;
    this.tab = tab;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutFragmentNewMusicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentNewMusicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutFragmentNewMusicScoreBinding>inflateInternal(inflater, R.layout.layout_fragment_new_music_score, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentNewMusicScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentNewMusicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutFragmentNewMusicScoreBinding>inflateInternal(inflater, R.layout.layout_fragment_new_music_score, null, false, component);
  }

  public static LayoutFragmentNewMusicScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentNewMusicScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base class builds for the view.
    return (LayoutFragmentNewMusicScoreBinding)bind(component, view, R.layout.layout_fragment_new_music_score);
  }
}
