/*
 * Declares the binding for the item_simulationlist_two layout: a CheckBox, a count TextView and a
 * bindable AbaseBean, with setBean left to a generated subclass. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding, and the shorter overloads pass the
 * default component.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.R;

public abstract class ItemSimulationlistTwoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView countView;

  /**
   * Written through setBean in the subclass; getBean returns it.
   */
  @Bindable
  public AbaseBean bean;

  /**
   * _localFieldCount is the number of observed slots the subclass registers objects in.
   */
  public ItemSimulationlistTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.countView = countView;
  }

  /**
   * The subclass implementation also observes the bean and schedules a rebind.
   */
  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return bean;
  }

  @NonNull
  public static ItemSimulationlistTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSimulationlistTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot work as
    // in LayoutInflater.
    return ViewDataBinding.<ItemSimulationlistTwoBinding>inflateInternal(inflater, R.layout.item_simulationlist_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulationlistTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSimulationlistTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<ItemSimulationlistTwoBinding>inflateInternal(inflater, R.layout.item_simulationlist_two, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemSimulationlistTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSimulationlistTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id; the cast gives it this
    // type.
    return (ItemSimulationlistTwoBinding)ViewDataBinding.bind(component, view, R.layout.item_simulationlist_two);
  }
}
