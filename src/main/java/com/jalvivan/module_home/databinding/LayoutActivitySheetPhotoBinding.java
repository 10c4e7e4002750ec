/*
 * Abstract ViewDataBinding exposing the sheet photo layout's back image, photo image, recommended
 * tab text and save text as final non-null fields. These are assigned once in the constructor,
 * after the base class receives the component, root view and local field count.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutActivitySheetPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSheetMusicPhoto;

  @NonNull
  public final TextView tvRecommendedTab;

  @NonNull
  public final TextView tvSaveSheet;

  protected LayoutActivitySheetPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivSheetMusicPhoto, TextView tvRecommendedTab, TextView tvSaveSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSheetMusicPhoto = ivSheetMusicPhoto;
    this.tvRecommendedTab = tvRecommendedTab;
    this.tvSaveSheet = tvSaveSheet;
  }
}
