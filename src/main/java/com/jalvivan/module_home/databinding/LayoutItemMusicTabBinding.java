/*
 * Gives typed access to the three views with IDs in the music tab item layout (two images and a
 * name text) and attaches such a binding to a view that is already inflated. Both bind overloads
 * lead to ViewDataBinding's bind with this layout's resource ID; the one-argument form passes the
 * app's default binding component.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutItemMusicTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverNormal;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views that the subclass located in the inflated tree; the subclass passes 0 local
   * fields because nothing here is observed.
   */
  protected LayoutItemMusicTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivCoverNormal, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCoverNormal = ivCoverNormal;
    this.tvName = tvName;
  }

  public static LayoutItemMusicTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMusicTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemMusicTabBinding)bind(component, view, R.layout.layout_item_music_tab);
  }
}
