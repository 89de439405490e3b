/*
 * Typed handle to the activity_service_center layout. It exposes the back image, the search
 * EditText and its search action, the question RecyclerView, and four action text views (ask,
 * feedback, report, phone), plus one bindable centerBean held as Object. The implementing class
 * supplies setCenterBean, and getCenterBean reads the stored value. The inflate and bind overloads
 * all target this one layout resource, using DataBindingUtil's default component when none is
 * passed.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_service_center layout: the help centre: search, question list and actions.
 */
public abstract class ActivityServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView searchAsk;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView serviceList;

  /**
   * Typed Object, so any value can be bound. It stays null until setCenterBean is first called.
   */
  @Bindable
  protected Object mCenterBean;

  /**
   * Parameters are in alphabetical order by field name, not layout order. The implementing class
   * casts each array slot to match this order.
   */
  protected ActivityServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView askQuestion, ImageView back, TextView feedBack, TextView phone, TextView report, TextView searchAsk, EditText searchEdit, RecyclerView serviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestion = askQuestion;
    this.back = back;
    this.feedBack = feedBack;
    this.phone = phone;
    this.report = report;
    this.searchAsk = searchAsk;
    this.searchEdit = searchEdit;
    this.serviceList = serviceList;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setCenterBean(@Nullable Object centerBean);

  @Nullable
  public Object getCenterBean() {
    return mCenterBean;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so attaching getRoot() is left to the caller.
    return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, null, false, component);
  }

  public static ActivityServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (ActivityServiceCenterBinding)bind(component, view, R.layout.activity_service_center);
  }
}
