/*
 * Base binding for the course screen. It holds the back button, title text and two course lists,
 * all set once by the constructor. It also offers static inflate methods that build the layout
 * from layout_fragment_course, and both overloads end in inflateInternal.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerMoreCourse;

  @NonNull
  public final TextView tvTitle;

  protected LayoutFragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerCourse, RecyclerView recyclerMoreCourse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerCourse = recyclerCourse;
    this.recyclerMoreCourse = recyclerMoreCourse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<LayoutFragmentCourseBinding>inflateInternal(inflater, R.layout.layout_fragment_course, null, false, component);
  }
}
