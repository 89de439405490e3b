/*
 * Gives typed access to the list in the fragment_course_two layout, plus static factories that
 * produce it. Inflating builds a new tree from the resource, while binding reuses a tree that
 * already exists. Both routes hand the located list to the protected constructor through the
 * concrete binding.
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

import com.norvetec.baodian.R;

/**
 * Binding for the fragment_course_two layout: the course tab.
 */
public abstract class FragmentCourseTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is fixed once at construction and cannot be replaced afterwards.
   */
  protected FragmentCourseTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the container only supplies layout parameters, and the caller
    // must add the returned root itself.
    return ViewDataBinding.<FragmentCourseTwoBinding>inflateInternal(inflater, R.layout.fragment_course_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters of the root element are not resolved.
    return ViewDataBinding.<FragmentCourseTwoBinding>inflateInternal(inflater, R.layout.fragment_course_two, null, false, component);
  }

  public static FragmentCourseTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout. The cast assumes the view came from
    // fragment_course_two.
    return (FragmentCourseTwoBinding)bind(component, view, R.layout.fragment_course_two);
  }
}
