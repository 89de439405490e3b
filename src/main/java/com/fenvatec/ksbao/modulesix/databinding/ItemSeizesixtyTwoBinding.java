/*
 * Declares the item slot and the static factories for the item_seizesixty_two layout, with no
 * public view fields; ItemSeizesixtyTwoBindingImpl holds the row's views privately. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one, which passes the layout id to ViewDataBinding.
 */
package com.fenvatec.ksbao.modulesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulesix.R;

/**
 * Binding for the item_seizesixty_two layout: one count of the overview screen.
 */
public abstract class ItemSeizesixtyTwoBinding extends ViewDataBinding {
  /**
   * Written by setItem and read during the subclass's binding pass. getItem returns it, and it is
   * null until an item is set.
   */
  @Bindable
  protected AbaseBean mItem;

  protected ItemSeizesixtyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AbaseBean item);

  @Nullable
  public AbaseBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeizesixtyTwoBinding>inflateInternal(inflater, R.layout.item_seizesixty_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is unattached and has no parent layout parameters.
    return ViewDataBinding.<ItemSeizesixtyTwoBinding>inflateInternal(inflater, R.layout.item_seizesixty_two, null, false, component);
  }

  public static ItemSeizesixtyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeizesixtyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row already inflated from this layout, and the layout id decides which binding class
    // is built.
    return (ItemSeizesixtyTwoBinding)bind(component, view, R.layout.item_seizesixty_two);
  }
}
