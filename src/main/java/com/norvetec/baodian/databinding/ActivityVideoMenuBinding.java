/*
 * Exposes the back image, menu list and bottom bar of the activity_video_menu layout as final
 * fields, and offers static factories that produce them. The inflate overloads create a fresh tree
 * from the layout resource, while bind wraps a tree that is already inflated. Either way, the
 * library builds the concrete binding, which passes the located views to the protected
 * constructor.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_video_menu layout: the video menu with its bottom bar.
 */
public abstract class ActivityVideoMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RelativeLayout videoRlBottom;

  /**
   * _localFieldCount is the number of observed slots the concrete binding needs. The menu binding
   * passes 0 here.
   */
  protected ActivityVideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView recyclerMenu, RelativeLayout videoRlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerMenu = recyclerMenu;
    this.videoRlBottom = videoRlBottom;
  }

  @NonNull
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null until
    // DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and no parent layout parameters are applied. A
    // non-null root with false still lends its parameters to the new tree.
    return ViewDataBinding.<ActivityVideoMenuBinding>inflateInternal(inflater, R.layout.activity_video_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityVideoMenuBinding>inflateInternal(inflater, R.layout.activity_video_menu, null, false, component);
  }

  public static ActivityVideoMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view of this layout to its binding. The cast relies on the view coming from
    // activity_video_menu.
    return (ActivityVideoMenuBinding)bind(component, view, R.layout.activity_video_menu);
  }
}
