/*
 * Base binding for the video screen layout. It holds the two views callers reach directly, the
 * list and the video player, plus the ResExtBean the layout reads. Subclasses fill in the views
 * through the constructor and implement setData, which must store into mData for getData to return
 * it.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final StandardGSYVideoPlayer video;

  @Bindable
  protected ResExtBean mData;

  protected LayoutActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerVideo, StandardGSYVideoPlayer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVideo = recyclerVideo;
    this.video = video;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }
}
