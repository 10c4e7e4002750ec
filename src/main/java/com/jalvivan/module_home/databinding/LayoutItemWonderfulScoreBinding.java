/*
 * Abstract binding class holding one bindable ResExtBean, mData, which getData returns. Storing it
 * and triggering the update are left to the subclass's setData, so the getter returns null before
 * the first call.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemWonderfulScoreBinding extends ViewDataBinding {
  @Bindable
  protected ResExtBean mData;

  protected LayoutItemWonderfulScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }
}
