/*
 * Holds the course-details views as typed fields. The included title bar appears as its own nested
 * binding rather than as separate views. It also declares one bindable variable, bean: the getter
 * lives here, and the setter is left to the generated subclass. Factory methods inflate
 * activity_coursedetails or attach to an existing view through the data-binding library.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.norvetec.baodian.R;

/**
 * Binding for the activity_coursedetails layout: the course details: title bar, tabs over a pager and the consult / QQ / phone / back bar.
 */
public abstract class ActivityCoursedetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView consultView;

  /**
   * This is the included title layout's binding. Its views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView qqView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AbaseBean mBean;

  /**
   * _localFieldCount is the number of observed local fields. The subclass passes 1, for the
   * included title.
   */
  protected ActivityCoursedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backView, TextView consultView, IncludeTitleBinding includeTitle, TextView phoneView, TextView qqView, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.consultView = consultView;
    this.includeTitle = includeTitle;
    // Links the included binding to this one, so that the title's rebind requests are routed
    // through this parent binding.
    setContainedBinding(this.includeTitle);
    this.phoneView = phoneView;
    this.qqView = qqView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind, which refreshes
   * the label text, its colour and the phone text.
   */
  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    // Returns null until a bean has been set.
    return mBean;
  }

  @NonNull
  public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityCoursedetailsBinding>inflateInternal(inflater, R.layout.activity_coursedetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityCoursedetailsBinding>inflateInternal(inflater, R.layout.activity_coursedetails, null, false, component);
  }

  public static ActivityCoursedetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursedetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_coursedetails, or the lookup
    // will not yield this type.
    return (ActivityCoursedetailsBinding)bind(component, view, R.layout.activity_coursedetails);
  }
}
