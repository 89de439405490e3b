/*
 * Declares typed handles for the class-details screen's four id-bearing views and the factory
 * methods that create them. Default-component overloads hand off to
 * ViewDataBinding.inflateInternal with activity_subject_details; bind wraps a view already
 * inflated from that layout and relies on the mapper's root-tag check, which throws for a view of
 * another layout. ActivitySubjectDetailsBindingImpl fills the fields once in the constructor.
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
 * Binding for the activity_subject_details layout: the subjects of one class: title bar, search entry and a grid.
 */
public abstract class ActivitySubjectDetailsBinding extends ViewDataBinding {
  /**
   * The lowercase recyclerview follows the view id R.id.recyclerview, unlike recyclerView in the
   * search binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  /**
   * Parameters come in field-name order; the subclass maps its slots onto them.
   */
  protected ActivitySubjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, TextView selectSearch, TextView title, TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.selectSearch = selectSearch;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectDetailsBinding>inflateInternal(inflater, R.layout.activity_subject_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller adds the root to a container itself.
    return ViewDataBinding.<ActivitySubjectDetailsBinding>inflateInternal(inflater, R.layout.activity_subject_details, null, false, component);
  }

  public static ActivitySubjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper, not here, when the view's root tag belongs to another layout.
    return (ActivitySubjectDetailsBinding)bind(component, view, R.layout.activity_subject_details);
  }
}
