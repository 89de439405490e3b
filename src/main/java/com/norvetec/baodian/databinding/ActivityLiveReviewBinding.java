/*
 * Holds the live-replay list screen's back button and RecyclerView as typed fields. Factory
 * methods inflate activity_live_review or attach to an already inflated view through the
 * data-binding library. The layout declares no variables, so an instance holds only these two view
 * references.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_live_review layout: the live replay list: back button and list.
 */
public abstract class ActivityLiveReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerLive;

  /**
   * Receives both views already located in the inflated tree by the subclass. Neither field can be
   * reassigned afterwards.
   */
  protected ActivityLiveReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RecyclerView recyclerLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerLive = recyclerLive;
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLiveReviewBinding>inflateInternal(inflater, R.layout.activity_live_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityLiveReviewBinding>inflateInternal(inflater, R.layout.activity_live_review, null, false, component);
  }

  public static ActivityLiveReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_live_review, or the cast will
    // not match.
    return (ActivityLiveReviewBinding)bind(component, view, R.layout.activity_live_review);
  }
}
