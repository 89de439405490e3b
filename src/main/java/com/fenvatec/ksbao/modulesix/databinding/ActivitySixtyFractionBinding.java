/*
 * Declares the typed view fields and the view-model slot for the activity_sixty_fraction layout,
 * plus static factories that inflate that layout or bind a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload hands R.layout.activity_sixty_fraction to ViewDataBinding.
 * ActivitySixtyFractionBindingImpl fills the final fields through the protected constructor and
 * implements setViewModel.
 */
package com.fenvatec.ksbao.modulesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.modulesix.R;
import com.norvetec.baodian.entity.SeizeSixtyUiBean;

/**
 * Binding for the activity_sixty_fraction layout: the quick-memorising overview: title bar, chapter list, counts, download area and back button.
 */
public abstract class ActivitySixtyFractionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sixtyBtnBack;

  @NonNull
  public final Button sixtyBtnDownload;

  @NonNull
  public final ConstraintLayout sixtyClDownload;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  /**
   * Holds whatever setViewModel last stored. getViewModel returns it, and it is null until a value
   * is set.
   */
  @Bindable
  protected SeizeSixtyUiBean mViewModel;

  /**
   * Called from the subclass with views already looked up in the inflated layout. Each final field
   * is assigned exactly once, here.
   */
  protected ActivitySixtyFractionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView leftRecyclerView, RecyclerView recyclerView, Button sixtyBtnBack, Button sixtyBtnDownload, ConstraintLayout sixtyClDownload, TextView title, TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecyclerView = leftRecyclerView;
    this.recyclerView = recyclerView;
    this.sixtyBtnBack = sixtyBtnBack;
    this.sixtyBtnDownload = sixtyBtnDownload;
    this.sixtyClDownload = sixtyClDownload;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  /**
   * ActivitySixtyFractionBindingImpl implements this by storing the value into mViewModel, marking
   * it dirty and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable SeizeSixtyUiBean viewModel);

  @Nullable
  public SeizeSixtyUiBean getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySixtyFractionBinding>inflateInternal(inflater, R.layout.activity_sixty_fraction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivitySixtyFractionBinding>inflateInternal(inflater, R.layout.activity_sixty_fraction, null, false, component);
  }

  public static ActivitySixtyFractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySixtyFractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build around the given view.
    return (ActivitySixtyFractionBinding)bind(component, view, R.layout.activity_sixty_fraction);
  }
}
