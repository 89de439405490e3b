/*
 * Declares the typed handle for the bind_title layout: the toolbar, its left and right text views,
 * the marquee title and a bindable CbaseBean variable. Static inflate and bind methods create an
 * instance or attach one to an existing view through ViewDataBinding, using the default binding
 * component unless one is passed. BindTitleBindingImpl implements setBean and pushes the bean's
 * values into the views.
 */
package com.fenvatec.ksbao.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.R;
import com.fenvatec.ksbao.baselib.entity.CbaseBean;
import com.fenvatec.ksbao.baselib.view.MarqueeTextView;

public abstract class BindTitleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final MarqueeTextView titleName;

  /**
   * Holds the last bean passed to setBean, and is null until one is set; getBean returns it as
   * stored.
   */
  @Bindable
  public CbaseBean mBean;

  /**
   * The view arguments arrive already cast from the subclass's mapped bindings array.
   * _localFieldCount is how many observables the subclass can watch, which is 3 in
   * BindTitleBindingImpl.
   */
  public BindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarLeft, TextView titleRight, MarqueeTextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.titleRight = titleRight;
    this.titleName = titleName;
  }

  public abstract void setBean(@Nullable CbaseBean bean);

  @Nullable
  public CbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static BindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bind_title. With attachToParent false, the parent only supplies layout
    // params and the root is not added to it.
    return ViewDataBinding.<BindTitleBinding>inflateInternal(inflater, R.layout.bind_title, parent, attachToParent, component);
  }

  @NonNull
  public static BindTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached.
    return ViewDataBinding.<BindTitleBinding>inflateInternal(inflater, R.layout.bind_title, null, false, component);
  }

  public static BindTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from R.layout.bind_title; the cast relies on the
    // view coming from that layout.
    return (BindTitleBinding)bind(component, view, R.layout.bind_title);
  }
}
