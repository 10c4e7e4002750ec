/*
 * Base for the sheet music item binding, exposing the root layout as roots and the spectrum
 * TextView as fields, and holding the shown ResExtBean in mData. setData is abstract so the
 * subclass can mark the change and ask for a rebind; getData returns whatever was last set, which
 * is null until then.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemSheetMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout roots;

  @NonNull
  public final TextView tvLookSpectrum;

  @Bindable
  protected ResExtBean mData;

  protected LayoutItemSheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout roots, TextView tvLookSpectrum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roots = roots;
    this.tvLookSpectrum = tvLookSpectrum;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }
}
