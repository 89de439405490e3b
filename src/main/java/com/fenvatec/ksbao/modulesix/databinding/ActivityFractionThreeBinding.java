/*
 * Declares the typed view references and the bean variable for activity_fraction_three, which
 * ActivityFractionThreeBindingImpl fills and for which it implements setBean. Every inflate
 * overload inflates that layout by resource id, and bind wraps a view already inflated from it.
 * The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one.
 */
package com.fenvatec.ksbao.modulesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.modulesix.R;
import com.fenvatec.ksbao.modulesix.model.entity.SeizeSixtyThreeUiBean;

/**
 * Binding for the activity_fraction_three layout: the result of a quick-memorising round: title bar, result picture, counts and a continue button.
 */
public abstract class ActivityFractionThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  @Bindable
  protected SeizeSixtyThreeUiBean mBean;

  /**
   * The views arrive already found, so this constructor only stores them.
   */
  protected ActivityFractionThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, RecyclerView recyclerView, ImageView resultImage, TextView title, TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
    this.resultImage = resultImage;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  public abstract void setBean(@Nullable SeizeSixtyThreeUiBean bean);

  @Nullable
  public SeizeSixtyThreeUiBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a root given, the layout is added to that root; either way the
    // binding for the inflated layout is returned.
    return ViewDataBinding.<ActivityFractionThreeBinding>inflateInternal(inflater, R.layout.activity_fraction_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityFractionThreeBinding>inflateInternal(inflater, R.layout.activity_fraction_three, null, false, component);
  }

  public static ActivityFractionThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFractionThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the tagged root of activity_fraction_three. This module's
    // DataBinderMapperImpl throws IllegalArgumentException for a wrong tag and RuntimeException
    // for a missing one.
    return (ActivityFractionThreeBinding)bind(component, view, R.layout.activity_fraction_three);
  }
}
