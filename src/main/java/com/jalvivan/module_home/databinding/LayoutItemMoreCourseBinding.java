/*
 * Gives access to the more-course item's three image views and two text views, and holds one
 * bindable ResExtBean whose cover, name and creation time the subclass shows. setData is abstract
 * so the subclass can flag the change and schedule a rebind; getData returns the stored reference.
 * Static inflate and bind overloads create the binding for layout_item_more_course. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class LayoutItemMoreCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseLabel;

  @NonNull
  public final ImageView ivMoreCourse;

  /**
   * Declared as an ImageView despite its tv prefix; the subclass casts slot 5 to ImageView, so the
   * view at this id must be an image view.
   */
  @NonNull
  public final ImageView tvGoStudly;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvViewsLearn;

  /**
   * Null is allowed; the subclass then passes null for the cover URL, the name and the time.
   */
  @Bindable
  protected ResExtBean mData;

  protected LayoutItemMoreCourseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivCourseLabel, ImageView ivMoreCourse, ImageView tvGoStudly,
      TextView tvMoreCourse, TextView tvViewsLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseLabel = ivCourseLabel;
    this.ivMoreCourse = ivMoreCourse;
    this.tvGoStudly = tvGoStudly;
    this.tvMoreCourse = tvMoreCourse;
    this.tvViewsLearn = tvViewsLearn;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutItemMoreCourseBinding>inflateInternal(inflater, R.layout.layout_item_more_course, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutItemMoreCourseBinding>inflateInternal(inflater, R.layout.layout_item_more_course, null, false, component);
  }

  public static LayoutItemMoreCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMoreCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (LayoutItemMoreCourseBinding)bind(component, view, R.layout.layout_item_more_course);
  }
}
