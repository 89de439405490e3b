/*
 * Abstract binding for the one-picture screen, holding a bottom Button, a background ImageView and
 * the included title bar's binding. Each inflate or bind overload that lacks a component fills in
 * DataBindingUtil's default one. All of them end in inflateInternal or bind against
 * R.layout.activity_one_picture, which returns the concrete subclass.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

public abstract class ActivityOnePictureBinding extends ViewDataBinding {
  @NonNull
  public final Button manmachineBtnBottom;

  @NonNull
  public final ImageView manmachineIvBgIc;

  @NonNull
  public final IncludeTitleBinding includeTitle;
  /**
   * Second name for the same object as includeTitle.
   */
  public final IncludeTitleBinding toolbar;

  public ActivityOnePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button manmachineBtnBottom, ImageView manmachineIvBgIc, IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manmachineBtnBottom = manmachineBtnBottom;
    this.manmachineIvBgIc = manmachineIvBgIc;
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Registers the included binding as a child of this one, so its rebinds run within this
    // binding's passes.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view and no attach; the caller adds the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters for the
    // root.
    return ViewDataBinding.<ActivityOnePictureBinding>inflateInternal(inflater, R.layout.activity_one_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePictureBinding>inflateInternal(inflater, R.layout.activity_one_picture, null, false, component);
  }

  public static ActivityOnePictureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityOnePictureBinding)bind(component, view, R.layout.activity_one_picture);
  }
}
