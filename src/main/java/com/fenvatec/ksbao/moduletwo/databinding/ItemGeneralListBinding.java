/*
 * Typed handle for the item_general_list row layout, carrying one bound AbaseBean variable stored
 * in mBean. The static factories inflate the layout or wrap an existing view and create the
 * concrete subclass through the base class, with the short overloads supplying the default binding
 * component. It holds no view references itself; those live in the subclass.
 */
package com.fenvatec.ksbao.moduletwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.moduletwo.R;

public abstract class ItemGeneralListBinding extends ViewDataBinding {
  @Bindable
  public AbaseBean mBean;

  public ItemGeneralListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the row takes no layout params from a parent container.
    return ViewDataBinding.<ItemGeneralListBinding>inflateInternal(inflater, R.layout.item_general_list, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemGeneralListBinding>inflateInternal(inflater, R.layout.item_general_list, root, attachToRoot, _bindingComponent);
  }

  public static ItemGeneralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from item_general_list, because the lookup uses that layout id.
    return (ItemGeneralListBinding)bind(_bindingComponent, view, R.layout.item_general_list);
  }
}
