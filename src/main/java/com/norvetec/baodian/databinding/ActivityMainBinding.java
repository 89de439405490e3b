/*
 * Declares typed fields for each view of the activity_main layout and for the MainUiBean that
 * drives it, plus static inflate and bind entry points. A subclass fills the fields from its
 * binding slots in the constructor and implements setMainUiBean. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those end in
 * inflateInternal for R.layout.activity_main or in the inherited bind.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MainUiBean;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioButton radioButtonFive;

  @NonNull
  public final RadioGroup mainRgMenu;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final FrameLayout titleFlContent;

  /**
   * The bean read when bindings run; set it through setMainUiBean, because writing the field
   * directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public MainUiBean mMainUiBean;

  /**
   * Views arrive in the same order as the fields; _localFieldCount tells the base class how many
   * observables this binding may watch.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, RadioButton radioButtonOne,
      RadioButton radioButtonTwo, RadioButton radioButtonThree, RadioButton radioButtonFour,
      RadioButton radioButtonFive, RadioGroup mainRgMenu, RelativeLayout relativeLayout,
      TextView textViewOne, RecyclerView recyclerView, TextView textViewTwo,
      FrameLayout titleFlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonFive = radioButtonFive;
    this.mainRgMenu = mainRgMenu;
    this.relativeLayout = relativeLayout;
    this.textViewOne = textViewOne;
    this.recyclerView = recyclerView;
    this.textViewTwo = textViewTwo;
    this.titleFlContent = titleFlContent;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setMainUiBean(@Nullable MainUiBean mainUiBean);

  @Nullable
  public MainUiBean getMainUiBean() {
    // Returns the last bean stored, or null if none has been set.
    return mMainUiBean;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached until the caller adds getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
