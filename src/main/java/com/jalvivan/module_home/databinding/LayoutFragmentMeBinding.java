/*
 * Base binding for the 'me' fragment layout. It exposes seven numbered function text views, the
 * user and VIP images, and two user and VIP text views as final fields set once by the
 * constructor. It declares no data variable, so the views are only reached, never filled, through
 * this binding.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView function1;

  @NonNull
  public final TextView function2;

  @NonNull
  public final TextView function3;

  @NonNull
  public final TextView function4;

  @NonNull
  public final TextView function5;

  @NonNull
  public final TextView function6;

  @NonNull
  public final TextView function7;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVipDetail;

  /**
   * The seven function views come first in numeric order, then the images and texts
   * alphabetically. A subclass must match this order, since same-typed arguments swapped by
   * mistake still compile.
   */
  protected LayoutFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView function1, TextView function2, TextView function3, TextView function4, TextView function5, TextView function6, TextView function7, ImageView ivUser, ImageView ivVip, TextView tvUser, TextView tvVipDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.function1 = function1;
    this.function2 = function2;
    this.function3 = function3;
    this.function4 = function4;
    this.function5 = function5;
    this.function6 = function6;
    this.function7 = function7;
    this.ivUser = ivUser;
    this.ivVip = ivVip;
    this.tvUser = tvUser;
    this.tvVipDetail = tvVipDetail;
  }
}
