/*
 * Wraps the fragment_home_two layout, which has a single list, and offers factories to obtain it.
 * inflate creates the tree from the layout resource, and bind reuses a tree that was already
 * inflated. The library then builds the concrete binding, which passes the list into the protected
 * constructor.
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
 * Binding for the fragment_home_two layout: the home tab.
 */
public abstract class FragmentHomeTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list reference is final, so each binding instance stays tied to one view tree.
   */
  protected FragmentHomeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component comes from DataBindingUtil and is null unless set earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant. With a root and false, only the layout parameters
    // come from the parent.
    return ViewDataBinding.<FragmentHomeTwoBinding>inflateInternal(inflater, R.layout.fragment_home_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root element's layout parameters go unresolved.
    return ViewDataBinding.<FragmentHomeTwoBinding>inflateInternal(inflater, R.layout.fragment_home_two, null, false, component);
  }

  public static FragmentHomeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view inflated from fragment_home_two to its binding. The cast holds only for views of
    // that layout.
    return (FragmentHomeTwoBinding)bind(component, view, R.layout.fragment_home_two);
  }
}
