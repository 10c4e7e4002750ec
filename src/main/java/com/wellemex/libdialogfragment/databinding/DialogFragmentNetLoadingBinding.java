/*
 * Abstract binding for the loading dialog layout. It holds one bindable String, mLoadingText,
 * which the implementation's setLoadingText stores and pushes to the layout.
 */
package com.wellemex.libdialogfragment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentNetLoadingBinding extends ViewDataBinding {
  @Bindable
  protected String mLoadingText;

  protected DialogFragmentNetLoadingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingText(@Nullable String loadingText);
}
