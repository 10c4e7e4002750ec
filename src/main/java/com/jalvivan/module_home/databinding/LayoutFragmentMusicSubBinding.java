/*
 * Holds the view reference for the layout_fragment_music_sub layout, which exposes a single
 * RecyclerView, and offers static factories that either inflate that layout or wrap a view tree
 * already inflated from it. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * concrete subclass supplies the RecyclerView through the protected constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentMusicSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected LayoutFragmentMusicSubBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass resolves out of its mapped bindings array, so
    // the reference never changes for the life of the binding.
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutFragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutFragmentMusicSubBinding>inflateInternal(inflater, R.layout.layout_fragment_music_sub, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutFragmentMusicSubBinding>inflateInternal(inflater, R.layout.layout_fragment_music_sub, null, false, component);
  }

  public static LayoutFragmentMusicSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentMusicSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view; the cast
    // assumes the view came from layout_fragment_music_sub.
    return (LayoutFragmentMusicSubBinding)bind(component, view, R.layout.layout_fragment_music_sub);
  }
}
