/*
 * Exposes the course item layout's image view and three text views, and holds two bindable values,
 * a ResExtBean and a position. The setters are abstract so the subclass can record which value
 * changed and schedule a rebind; the getters only return the stored fields. Static inflate and
 * bind overloads create the binding for layout_item_course. The forms without a component forward
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvViews;

  /**
   * The subclass's executeBindings reads this to fill the course name and view count; when it is
   * null, those views receive null and 0.
   */
  @Bindable
  protected ResExtBean mData;

  /**
   * Boxed so it can be null; the subclass stores it, but no binding expression reads it.
   */
  @Bindable
  protected Integer mPosition;

  protected LayoutItemCourseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivCourse, TextView tvCourse, TextView tvPlay,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.tvCourse = tvCourse;
    this.tvPlay = tvPlay;
    this.tvViews = tvViews;
  }

  /**
   * The subclass stores the value, sets the data dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  /**
   * The subclass only stores this value and does not trigger a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is added to
    // it.
    return ViewDataBinding.<LayoutItemCourseBinding>inflateInternal(inflater, R.layout.layout_item_course, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<LayoutItemCourseBinding>inflateInternal(inflater, R.layout.layout_item_course, null, false, component);
  }

  public static LayoutItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (LayoutItemCourseBinding)bind(component, view, R.layout.layout_item_course);
  }
}
