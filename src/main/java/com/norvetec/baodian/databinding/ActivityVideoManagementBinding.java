/*
 * Holds typed references to the views of the activity_video_management layout and offers static
 * ways to create them. The inflate overloads build a new view tree from the layout resource, and
 * bind attaches to a tree that already exists. Both paths go through the library's binding
 * machinery, which builds the concrete binding and passes each located view to the protected
 * constructor. Callers then reach the list, storage text, progress bar and background layout
 * through the final fields, and the title bar through its own nested binding.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

/**
 * Binding for the activity_video_management layout: the cached video management: title bar, list, empty sign and storage use.
 */
public abstract class ActivityVideoManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvStorageInfo;

  protected ActivityVideoManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout defaultBackground, ProgressBar progressBar, RecyclerView recyclerView, IncludeTitleBinding toolbar, TextView tvStorageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBackground = defaultBackground;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the included title binding as a child, so the parent's rebind passes and lifecycle
    // owner reach it. The toolbar field must be assigned first, because this call reads it.
    setContainedBinding(this.toolbar);
    this.tvStorageInfo = tvStorageInfo;
  }

  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree. When it
    // is true, the tree is also added to root.
    return ViewDataBinding.<ActivityVideoManagementBinding>inflateInternal(inflater, R.layout.activity_video_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root element are not resolved
    // against anything.
    return ViewDataBinding.<ActivityVideoManagementBinding>inflateInternal(inflater, R.layout.activity_video_management, null, false, component);
  }

  public static ActivityVideoManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // view really coming from activity_video_management.
    return (ActivityVideoManagementBinding)bind(component, view, R.layout.activity_video_management);
  }
}
