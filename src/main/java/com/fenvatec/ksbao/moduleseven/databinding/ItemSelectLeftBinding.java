/*
 * Gives typed access to the item_select_left row and its one variable, an AllClassBean.DataBean
 * held in mItem. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one. setItem is abstract, so ItemSelectLeftBindingImpl stores the item and schedules the rebind
 * that writes its name into the row.
 */
package com.fenvatec.ksbao.moduleseven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.moduleseven.R;
import com.fenvatec.ksbao.moduleseven.model.entity.AllClassBean;

/**
 * Binding for the item_select_left layout: one class in the left list of the subject picker.
 */
public abstract class ItemSelectLeftBinding extends ViewDataBinding {
  @Bindable
  protected AllClassBean.DataBean mItem;

  protected ItemSelectLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AllClassBean.DataBean item);

  @Nullable
  public AllClassBean.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the row is not added to it.
    return ViewDataBinding.<ItemSelectLeftBinding>inflateInternal(inflater, R.layout.item_select_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLeftBinding>inflateInternal(inflater, R.layout.item_select_left, null, false, component);
  }

  public static ItemSelectLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_select_left by layout id; the cast holds only if the view is
    // the root of that layout.
    return (ItemSelectLeftBinding)bind(component, view, R.layout.item_select_left);
  }
}
