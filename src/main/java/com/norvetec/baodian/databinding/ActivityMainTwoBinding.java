/*
 * Declares typed fields for the views of the activity_main_two layout and for the MainUiTwoBean
 * variable, plus static entry points that create or attach the binding. Compared with
 * ActivityMainBinding it has three radio buttons, two image views, a divider and a shortTitle
 * text. A subclass supplies the views in constructor order and implements setMainUiTwoBean, while
 * getMainUiTwoBean returns the stored field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call inflateInternal
 * for R.layout.activity_main_two or the inherited bind.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.norvetec.baodian.entity.MainUiTwoBean;

public abstract class ActivityMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView mainIvGuide;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioGroup mainRgMenu;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewOne;

  /**
   * Typed as a plain View, so any view class in the layout at this position fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shortTitle;

  @NonNull
  public final FrameLayout titleFlContent;

  /**
   * The field is public, but writing it directly skips whatever setMainUiTwoBean does, such as
   * marking the binding dirty.
   */
  @Bindable
  public MainUiTwoBean mMainUiTwoBean;

  /**
   * Parameters must stay in this order, because the subclass passes its binding slots
   * positionally.
   */
  public ActivityMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView mainIvGuide,
      ImageView imageViewTwo, RadioButton radioButtonOne, RadioButton radioButtonTwo,
      RadioButton radioButtonThree, RadioGroup mainRgMenu, RelativeLayout relativeLayout,
      TextView textViewOne, View divider, RecyclerView recyclerView, TextView shortTitle,
      FrameLayout titleFlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.mainIvGuide = mainIvGuide;
    this.imageViewTwo = imageViewTwo;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.mainRgMenu = mainRgMenu;
    this.relativeLayout = relativeLayout;
    this.textViewOne = textViewOne;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.shortTitle = shortTitle;
    this.titleFlContent = titleFlContent;
  }

  /**
   * The subclass implements this; callers should use it rather than assigning mMainUiTwoBean.
   */
  public abstract void setMainUiTwoBean(@Nullable MainUiTwoBean mainUiTwoBean);

  @Nullable
  public MainUiTwoBean getMainUiTwoBean() {
    // Returns the stored bean, or null if none has been set.
    return mMainUiTwoBean;
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTwoBinding>inflateInternal(inflater, R.layout.activity_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityMainTwoBinding>inflateInternal(inflater, R.layout.activity_main_two, null, false, component);
  }

  public static ActivityMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_main_two.
    return (ActivityMainTwoBinding)bind(component, view, R.layout.activity_main_two);
  }
}
