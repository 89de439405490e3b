/*
 * Gives typed access to the course-video screen: a RecyclerView, a nested title-bar binding, a
 * divider image, a button and a bottom bar with two TextViews. The title bar is an included layout
 * with its own IncludeTitleBinding, which is registered as a child of this binding so that both
 * are invalidated and executed together. Static factories inflate activity_video_info_list or bind
 * an existing view, and forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

/**
 * Binding for the activity_video_info_list layout: the videos of one course: title bar, list, cache button and the select-all / delete bar.
 */
public abstract class ActivityVideoInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of the included title layout, not a plain view. Its own fields hold the
   * title-bar views.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final ImageView videoInfoIvLine;

  @NonNull
  public final Button videoInfoListBtn;

  /**
   * The container of the select-all and delete TextViews.
   */
  @NonNull
  public final LinearLayout videoInfoListLl;

  @NonNull
  public final TextView videoInfoListTvAll;

  @NonNull
  public final TextView videoInfoListTvDelete;

  /**
   * The subclass passes a local field count of 1, because the included toolbar binding is the one
   * tracked field.
   */
  protected ActivityVideoInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, IncludeTitleBinding toolbar, ImageView videoInfoIvLine, Button videoInfoListBtn, LinearLayout videoInfoListLl, TextView videoInfoListTvAll, TextView videoInfoListTvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // setContainedBinding registers the toolbar binding as a child of this one, so the child is
    // tied to this binding's rebinds.
    setContainedBinding(this.toolbar);
    this.videoInfoIvLine = videoInfoIvLine;
    this.videoInfoListBtn = videoInfoListBtn;
    this.videoInfoListLl = videoInfoListLl;
    this.videoInfoListTvAll = videoInfoListTvAll;
    this.videoInfoListTvDelete = videoInfoListTvDelete;
  }

  @NonNull
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, which also builds the nested toolbar binding,
    // and returns the result cast to this type.
    return ViewDataBinding.<ActivityVideoInfoListBinding>inflateInternal(inflater, R.layout.activity_video_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityVideoInfoListBinding>inflateInternal(inflater, R.layout.activity_video_info_list, null, false, component);
  }

  public static ActivityVideoInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view and layout id, and the result is cast to
    // this layout's type.
    return (ActivityVideoInfoListBinding)bind(component, view, R.layout.activity_video_info_list);
  }
}
