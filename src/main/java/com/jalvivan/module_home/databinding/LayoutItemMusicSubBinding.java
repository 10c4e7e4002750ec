/*
 * Base binding for a music sub item. It exposes the type icon and the root LinearLayout as final
 * fields and holds the ResExtBean the item shows in mData. Subclasses set the views through the
 * constructor and implement setData, which stores the bean and triggers a rebind.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemMusicSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout roots;

  @Bindable
  protected ResExtBean mData;

  protected LayoutItemMusicSubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, LinearLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.roots = roots;
  }

  public abstract void setData(@Nullable ResExtBean data);
}
