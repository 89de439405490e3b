/*
 * Exposes one bindable variable, bean, for a search-result row, plus the inflate and bind
 * factories for item_search_class. setBean stays abstract here; ItemSearchClassBindingImpl stores
 * the value, flags it and schedules a rebind, and getBean reads back whatever was last stored,
 * null until set. The layout has no id-bearing views, so the constructor takes no view arguments.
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
import com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean;

/**
 * Binding for the item_search_class layout: one row of the class search results.
 */
public abstract class ItemSearchClassBinding extends ViewDataBinding {
  @Bindable
  protected FinalClassBean.DataBean mBean;

  protected ItemSearchClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable FinalClassBean.DataBean bean);

  @Nullable
  public FinalClassBean.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchClassBinding>inflateInternal(inflater, R.layout.item_search_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; attaching the row is left to the caller.
    return ViewDataBinding.<ItemSearchClassBinding>inflateInternal(inflater, R.layout.item_search_class, null, false, component);
  }

  public static ItemSearchClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchClassBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout fails the mapper's tag check and throws.
    return (ItemSearchClassBinding)bind(component, view, R.layout.item_search_class);
  }
}
