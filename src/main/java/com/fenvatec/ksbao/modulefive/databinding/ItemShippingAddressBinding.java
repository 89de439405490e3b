/*
 * Declares the row binding for item_shipping_address. It holds no view fields, only the bindable
 * bean, whose name the concrete subclass shows. Each inflate and bind overload passes
 * R.layout.item_shipping_address to ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.fenvatec.ksbao.modulefive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefive.R;

/**
 * Binding for the item_shipping_address layout: one row of the shipping address list.
 */
public abstract class ItemShippingAddressBinding extends ViewDataBinding {
  @Bindable
  protected AbaseBean mBean;

  /**
   * Takes no views, because the row's views have no ids and the subclass keeps them privately.
   */
  protected ItemShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is left
    // unattached.
    return ViewDataBinding.<ItemShippingAddressBinding>inflateInternal(inflater, R.layout.item_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the row view gets no parent layout parameters.
    return ViewDataBinding.<ItemShippingAddressBinding>inflateInternal(inflater, R.layout.item_shipping_address, null, false, component);
  }

  public static ItemShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShippingAddressBinding)bind(component, view, R.layout.item_shipping_address);
  }
}
