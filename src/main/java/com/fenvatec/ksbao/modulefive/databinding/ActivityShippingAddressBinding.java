/*
 * Gives typed access to the nine views of the activity_shipping_address layout and to its one
 * bindable variable, bean. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_shipping_address. When the caller passes no
 * component, the overload substitutes DataBindingUtil's default component. The concrete subclass
 * finds the views, hands them to the protected constructor and implements setBean, whose value
 * getBean reads back from mBean.
 */
package com.fenvatec.ksbao.modulefive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefive.R;

/**
 * Binding for the activity_shipping_address layout: the shipping address form: title bar, region pickers, address list and submit button.
 */
public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button addressBtnSubmit;

  @NonNull
  public final ImageView addressIvClose;

  @NonNull
  public final RelativeLayout addressRlSelect;

  @NonNull
  public final TextView addressTvOne;

  @NonNull
  public final TextView addressTvThree;

  @NonNull
  public final TextView addressTvTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  @Bindable
  protected AbaseBean mBean;

  /**
   * The views arrive already found in the inflated hierarchy. The subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addressBtnSubmit, ImageView addressIvClose, RelativeLayout addressRlSelect, TextView addressTvOne, TextView addressTvThree, TextView addressTvTwo, RecyclerView recyclerView, TextView title, TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBtnSubmit = addressBtnSubmit;
    this.addressIvClose = addressIvClose;
    this.addressRlSelect = addressRlSelect;
    this.addressTvOne = addressTvOne;
    this.addressTvThree = addressTvThree;
    this.addressTvTwo = addressTvTwo;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and it is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is never
    // attached.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  /**
   * Wraps a view that already exists from the activity_shipping_address layout instead of
   * inflating a new one.
   */
  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
