/*
 * Declares the binding type for the activity_seizesixty_two layout, holding the included title and
 * a ViewPager2, with no bindable variables. The static inflate and bind overloads all resolve to
 * this layout through ViewDataBinding. The overloads that take a component let a caller pass an
 * explicit binding component instead of the default one.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

public abstract class ActivitySeizesixtyTwoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;
  /**
   * Same object as includeTitle under a second name.
   */
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivitySeizesixtyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.toolbar = includeTitle;
    // Registering the include as a child binding lets its pending bindings run together with this
    // one.
    setContainedBinding(this.includeTitle);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeizesixtyTwoBinding>inflateInternal(inflater, R.layout.activity_seizesixty_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeizesixtyTwoBinding>inflateInternal(inflater, R.layout.activity_seizesixty_two, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from activity_seizesixty_two, and the
   * result is cast to this type.
   */
  public static ActivitySeizesixtyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeizesixtyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeizesixtyTwoBinding)bind(component, view, R.layout.activity_seizesixty_two);
  }
}
