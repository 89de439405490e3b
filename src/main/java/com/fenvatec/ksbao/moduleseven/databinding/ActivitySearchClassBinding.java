/*
 * Declares the typed view handles of the class search screen and the static entry points that
 * create them. The inflate overloads fill in the default DataBindingComponent and then call
 * ViewDataBinding.inflateInternal with activity_search_class, while bind wraps an already inflated
 * view through the mapper lookup for the same layout. The concrete subclass supplies the views to
 * the constructor.
 */
package com.fenvatec.ksbao.moduleseven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.moduleseven.R;

/**
 * Binding for the activity_search_class layout: the class search screen: search field, cancel and result list.
 */
public abstract class ActivitySearchClassBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the layout's ids; none of these handles can be swapped later.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTvCancel;

  protected ActivitySearchClassBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EditText searchEt, TextView searchTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchTvCancel = searchTvCancel;
  }

  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchClassBinding>inflateInternal(inflater, R.layout.activity_search_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return ViewDataBinding.<ActivitySearchClassBinding>inflateInternal(inflater, R.layout.activity_search_class, null, false, component);
  }

  public static ActivitySearchClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is reached only when the view's root carries the activity_search_class tag; for any
    // other layout the mapper's tag check throws IllegalArgumentException first.
    return (ActivitySearchClassBinding)bind(component, view, R.layout.activity_search_class);
  }
}
