/*
 * Declares the binding type for the activity_seizesixty_three layout, holding the restart button,
 * progress bar, list, two images, the included title and the bindable SeizeSixtyThreeUiBean. Every
 * static inflate and bind method resolves to this layout's resource id through ViewDataBinding.
 * ActivitySeizesixtyThreeBindingImpl supplies setUiBean and the logic that pushes bean values into
 * the views.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SeizeSixtyThreeUiBean;

public abstract class ActivitySeizesixtyThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final IncludeTitleBinding includeTitle;
  /**
   * Same object as includeTitle, so either name reaches the title views.
   */
  public final IncludeTitleBinding toolbar;

  /**
   * Written by setUiBean in the subclass, which also schedules a rebind; assigning this field
   * directly would not update the views.
   */
  @Bindable
  public SeizeSixtyThreeUiBean mUiBean;

  public ActivitySeizesixtyThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestart, ProgressBar progressBar, RecyclerView recyclerView, ImageView ivIcon,
      ImageView ivEmpty, IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.ivIcon = ivIcon;
    this.ivEmpty = ivEmpty;
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Registers the included title as a child binding, so its changes reach this binding and it is
    // rebound along with it.
    setContainedBinding(this.includeTitle);
  }

  public abstract void setUiBean(@Nullable SeizeSixtyThreeUiBean uiBean);

  @Nullable
  public SeizeSixtyThreeUiBean getUiBean() {
    return mUiBean;
  }

  @NonNull
  public static ActivitySeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitySeizesixtyThreeBinding>inflateInternal(inflater, R.layout.activity_seizesixty_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeizesixtyThreeBinding>inflateInternal(inflater, R.layout.activity_seizesixty_three, null, false, component);
  }

  public static ActivitySeizesixtyThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeizesixtyThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from activity_seizesixty_three, and
    // the result is cast to this type.
    return (ActivitySeizesixtyThreeBinding)bind(component, view, R.layout.activity_seizesixty_three);
  }
}
