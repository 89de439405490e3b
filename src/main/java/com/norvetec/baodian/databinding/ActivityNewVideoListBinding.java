/*
 * Typed handle to the activity_new_video_list layout, exposing its back ImageView and its
 * RecyclerView as final fields set once in the constructor. All static inflate overloads funnel
 * into inflateInternal with that single layout resource, and the bind overloads wrap a view that
 * is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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
 * Binding for the activity_new_video_list layout: the video book list: back button and list.
 */
public abstract class ActivityNewVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * _localFieldCount goes straight to the parent; the implementing class passes 0 because the
   * layout has no observable fields.
   */
  protected ActivityNewVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView recyclerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerMenu = recyclerMenu;
  }

  @NonNull
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVideoListBinding>inflateInternal(inflater, R.layout.activity_new_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityNewVideoListBinding>inflateInternal(inflater, R.layout.activity_new_video_list, null, false, component);
  }

  public static ActivityNewVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_new_video_list
    // tree.
    return (ActivityNewVideoListBinding)bind(component, view, R.layout.activity_new_video_list);
  }
}
