/*
 * Holds typed references to the views of the activity_currency_list layout and offers static ways
 * to get one: inflate builds a new view tree from R.layout.activity_currency_list, while bind
 * wraps a view that already has that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so every path ends in
 * inflateInternal or the inherited bind. The included title layout is exposed as a nested binding
 * rather than as a plain view.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

public abstract class ActivityCurrencyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding includeTitle;
  /**
   * Assigned the same object as includeTitle, so both names reach one title binding.
   */
  public final IncludeTitleBinding toolbar;

  public ActivityCurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Marks this binding as the container of the title binding, so the two are handled as one
    // unit.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyListBinding>inflateInternal(inflater, R.layout.activity_currency_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityCurrencyListBinding>inflateInternal(inflater, R.layout.activity_currency_list, null, false, component);
  }

  public static ActivityCurrencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCurrencyListBinding)bind(component, view, R.layout.activity_currency_list);
  }
}
