/*
 * Declares typed handles for the subject picker's six id-bearing views, assigned once in the
 * constructor by ActivitySelectSubjectBindingImpl, and the factory methods that build them. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent and route to
 * ViewDataBinding.inflateInternal with activity_select_subject; bind wraps a view already inflated
 * from that layout, and the mapper throws if its root tag does not match.
 */
package com.fenvatec.ksbao.moduleseven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.moduleseven.R;

/**
 * Binding for the activity_select_subject layout: the subject picker: title bar, search entry, class list on the left and subjects on the right.
 */
public abstract class ActivitySelectSubjectBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get nothing view-specific from it.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final TextView selectSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  /**
   * Arguments come in field-name order, not layout order, so the subclass must pass each slot to
   * the matching parameter.
   */
  protected ActivitySelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchor, RecyclerView leftRecyclerview, RecyclerView rightRecyclerview, TextView selectSearch, TextView title, TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.leftRecyclerview = leftRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.selectSearch = selectSearch;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, null, false, component);
  }

  public static ActivitySelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout fails the mapper's tag check and throws IllegalArgumentException
    // instead of reaching this cast.
    return (ActivitySelectSubjectBinding)bind(component, view, R.layout.activity_select_subject);
  }
}
