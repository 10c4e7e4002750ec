/*
 * Exposes the music score item's RelativeLayout container, three image views and two text views as
 * final fields, plus one bindable ResExtBean that the concrete subclass reads when it rebinds.
 * setData is abstract so the subclass decides how a new bean is stored and refreshed; getData
 * returns the last stored reference, which may be null. Static inflate overloads create views from
 * layout_item_music_score, and bind wraps a view already inflated from it. The forms without a
 * component forward DataBindingUtil's default component to the deprecated forms, which call the
 * base class.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemMusicScoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ctRoot;

  @NonNull
  public final ImageView ivMusicScore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivViewsNumber;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvViewsNumber;

  /**
   * Protected so the subclass's rebind can read it directly.
   */
  @Bindable
  protected ResExtBean mData;

  /**
   * The fields are final and set only here, so a binding refers to one view tree for its whole
   * life.
   */
  protected LayoutItemMusicScoreBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RelativeLayout ctRoot, ImageView ivMusicScore, ImageView ivType,
      ImageView ivViewsNumber, TextView tvScoreTitle, TextView tvViewsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctRoot = ctRoot;
    this.ivMusicScore = ivMusicScore;
    this.ivType = ivType;
    this.ivViewsNumber = ivViewsNumber;
    this.tvScoreTitle = tvScoreTitle;
    this.tvViewsNumber = tvViewsNumber;
  }

  /**
   * The subclass decides how a new bean is recorded and when the views refresh.
   */
  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemMusicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMusicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutItemMusicScoreBinding>inflateInternal(inflater, R.layout.layout_item_music_score, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMusicScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMusicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<LayoutItemMusicScoreBinding>inflateInternal(inflater, R.layout.layout_item_music_score, null, false, component);
  }

  public static LayoutItemMusicScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMusicScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (LayoutItemMusicScoreBinding)bind(component, view, R.layout.layout_item_music_score);
  }
}
