/*
 * Gives typed access to the video-list views: a back image, a RecyclerView, and a bottom
 * RelativeLayout holding three TextViews. The static factories inflate activity_video_list or
 * attach to an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the binding carries
 * only the view references that the concrete subclass passes in through the protected constructor.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_video_list layout: the video list with its bottom bar.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView resetPlan;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selBtn;

  /**
   * The bottom bar; selBtn, resetPlan and saveBtn are assigned from the slots that follow it.
   */
  @NonNull
  public final RelativeLayout videoRlBottom;

  /**
   * Only stores the views that the subclass has found and cast. The local field count is zero
   * because nothing observable is tracked.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView recyclerList, TextView resetPlan, TextView saveBtn, TextView selBtn, RelativeLayout videoRlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerList = recyclerList;
    this.resetPlan = resetPlan;
    this.saveBtn = saveBtn;
    this.selBtn = selBtn;
    this.videoRlBottom = videoRlBottom;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, while the parent and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without container layout parameters.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view and layout id, and the result is cast to
    // this layout's type.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
