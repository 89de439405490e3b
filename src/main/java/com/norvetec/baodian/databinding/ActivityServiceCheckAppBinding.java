/*
 * Typed handle to the activity_service_check_app layout, with a title back ImageView, a back
 * Button and a bindable questionBean held as Object. The implementing class provides
 * setQuestionBean, and getQuestionBean returns the last stored value. The inflate and bind
 * overloads all resolve to this layout resource, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_service_check_app layout: the help-centre app check page.
 */
public abstract class ActivityServiceCheckAppBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView titleBack;

  /**
   * Declared as Object. The implementing class reads content from it only when it is a
   * ServiceQuestionBean.
   */
  @Bindable
  protected Object mQuestionBean;

  /**
   * backBtn comes before titleBack here, the reverse of their slot numbers in the implementing
   * class.
   */
  protected ActivityServiceCheckAppBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.titleBack = titleBack;
  }

  /**
   * The implementation stores the value and schedules a rebind of the content text.
   */
  public abstract void setQuestionBean(@Nullable Object questionBean);

  @Nullable
  public Object getQuestionBean() {
    return mQuestionBean;
  }

  @NonNull
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceCheckAppBinding>inflateInternal(inflater, R.layout.activity_service_check_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root.
    return ViewDataBinding.<ActivityServiceCheckAppBinding>inflateInternal(inflater, R.layout.activity_service_check_app, null, false, component);
  }

  public static ActivityServiceCheckAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCheckAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityServiceCheckAppBinding)bind(component, view, R.layout.activity_service_check_app);
  }
}
