/*
 * Base for the second recommended item layout, exposing the cover image and the root layout as
 * fields and keeping the shown ResExtBean in mData. Unlike the similar bases here, it offers no
 * getter; the bean is written only through the subclass's setData.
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

public abstract class LayoutItemRecommendedsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout roots;

  @Bindable
  protected ResExtBean mData;

  protected LayoutItemRecommendedsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, LinearLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.roots = roots;
  }

  public abstract void setData(@Nullable ResExtBean data);
}
