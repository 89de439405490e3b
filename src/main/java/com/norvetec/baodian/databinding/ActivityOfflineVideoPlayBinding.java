/*
 * Abstract binding for the offline video screen, holding the included title bar's binding and an
 * AliyunVodPlayerView. Each inflate or bind overload that lacks a component fills in
 * DataBindingUtil's default one. All of them end in inflateInternal or bind against
 * R.layout.activity_offline_video_play, which returns the concrete subclass.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;

public abstract class ActivityOfflineVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;
  /**
   * Second name for the same object as includeTitle.
   */
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final AliyunVodPlayerView videoPlay;

  public ActivityOfflineVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBinding includeTitle, AliyunVodPlayerView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Registers the included binding as a child of this one, so its rebinds run within this
    // binding's passes.
    setContainedBinding(this.includeTitle);
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view and no attach; the caller adds the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters for the
    // root.
    return ViewDataBinding.<ActivityOfflineVideoPlayBinding>inflateInternal(inflater, R.layout.activity_offline_video_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineVideoPlayBinding>inflateInternal(inflater, R.layout.activity_offline_video_play, null, false, component);
  }

  public static ActivityOfflineVideoPlayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityOfflineVideoPlayBinding)bind(component, view, R.layout.activity_offline_video_play);
  }
}
