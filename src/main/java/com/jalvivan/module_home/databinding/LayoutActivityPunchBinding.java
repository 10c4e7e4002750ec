/*
 * Binding type for R.layout.layout_activity_punch that exposes no view fields, only the root held
 * by the ViewDataBinding base. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the variants that take one, which do the
 * inflation or lookup for this layout id.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutActivityPunchBinding extends ViewDataBinding {
  /**
   * Holds no views of its own; only the root and the local field count reach the base class.
   */
  protected LayoutActivityPunchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutActivityPunchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityPunchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityPunchBinding>inflateInternal(inflater, R.layout.layout_activity_punch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout_ size attributes of the root
    // element are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<LayoutActivityPunchBinding>inflateInternal(inflater, R.layout.layout_activity_punch, null, false, component);
  }

  public static LayoutActivityPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityPunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityPunchBinding)bind(component, view, R.layout.layout_activity_punch);
  }
}
