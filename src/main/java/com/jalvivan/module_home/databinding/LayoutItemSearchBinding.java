/*
 * Base for the search history item binding, exposing the key TextView and holding the
 * SearchHistoryBean whose search value it shows. setData is abstract so the subclass can flag the
 * change and request a rebind.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.SearchHistoryBean;

public abstract class LayoutItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchKey;

  @Bindable
  protected SearchHistoryBean mData;

  protected LayoutItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearchKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchKey = tvSearchKey;
  }

  public abstract void setData(@Nullable SearchHistoryBean data);
}
