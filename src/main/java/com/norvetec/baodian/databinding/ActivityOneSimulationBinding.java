/*
 * Abstract binding for the simulation screen, exposing a RecyclerView, a top ImageView, a title
 * TextView and the included title bar, plus a bindable SeizeSixtyThreeUiBean variable. The
 * concrete subclass supplies setUiBean, while getUiBean reads the shared mUiBean field. Inflate
 * and bind overloads that lack a component use DataBindingUtil's default one and end in
 * inflateInternal or bind with R.layout.activity_one_simulation.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SeizeSixtyThreeUiBean;

public abstract class ActivityOneSimulationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final IncludeTitleBinding includeTitle;
  /**
   * Second name for the same object as includeTitle.
   */
  public final IncludeTitleBinding toolbar;

  /**
   * Holds the bean given to setUiBean; null until one is set.
   */
  @Bindable
  public SeizeSixtyThreeUiBean mUiBean;

  public ActivityOneSimulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView topIcon, TextView title,
      IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topIcon = topIcon;
    this.title = title;
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Registers the included binding as a child of this one, so its rebinds run within this
    // binding's passes.
    setContainedBinding(this.includeTitle);
  }

  /**
   * The concrete binding decides whether setting the bean schedules any rebind.
   */
  public abstract void setUiBean(@Nullable SeizeSixtyThreeUiBean uiBean);

  @Nullable
  public SeizeSixtyThreeUiBean getUiBean() {
    return mUiBean;
  }

  @NonNull
  public static ActivityOneSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view and no attach; the caller adds the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters for the
    // root.
    return ViewDataBinding.<ActivityOneSimulationBinding>inflateInternal(inflater, R.layout.activity_one_simulation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneSimulationBinding>inflateInternal(inflater, R.layout.activity_one_simulation, null, false, component);
  }

  public static ActivityOneSimulationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneSimulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityOneSimulationBinding)bind(component, view, R.layout.activity_one_simulation);
  }
}
