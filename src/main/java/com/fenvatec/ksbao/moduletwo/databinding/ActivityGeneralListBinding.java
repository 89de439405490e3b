/*
 * Typed handle for the activity_general_list layout: it holds references to the layout's
 * background container, title text, list and included title bar, and offers static factories that
 * inflate the layout or wrap an already inflated view. The one-argument and three-argument
 * factories pass the default binding component to their deprecated overloads, which ask the base
 * class to build the concrete subclass for the layout id. The included title binding is stored
 * twice, under includeTitle and toolbar, so both names reach the same object.
 */
package com.fenvatec.ksbao.moduletwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.fenvatec.ksbao.moduletwo.R;

public abstract class ActivityGeneralListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultBg;

  @NonNull
  public final TextView generalListTvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding includeTitle;
  public final IncludeTitleBinding toolbar;

  public ActivityGeneralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defaultBg, TextView generalListTvTitle, RecyclerView recyclerView,
      IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBg = defaultBg;
    this.generalListTvTitle = generalListTvTitle;
    this.recyclerView = recyclerView;
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Marks this binding as the container of the included title binding.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivityGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is attached nowhere and takes no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityGeneralListBinding>inflateInternal(inflater, R.layout.activity_general_list, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityGeneralListBinding>inflateInternal(inflater, R.layout.activity_general_list, root, attachToRoot, _bindingComponent);
  }

  public static ActivityGeneralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must have been inflated from activity_general_list, because the lookup and the cast
    // rely on that layout id.
    return (ActivityGeneralListBinding)bind(_bindingComponent, view, R.layout.activity_general_list);
  }
}
