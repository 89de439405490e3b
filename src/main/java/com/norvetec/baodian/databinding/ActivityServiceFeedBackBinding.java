/*
 * Gives typed access to the feedback-form views and to one bindable value, and offers static
 * factories that either inflate the layout or attach to an existing view. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads call inflateInternal or the base bind with the activity_service_feed_back layout
 * id. The concrete subclass finds the views, fills these fields and implements setQuestionBean,
 * which is the only way the bound value changes.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_service_feed_back layout: the help-centre feedback form.
 */
public abstract class ActivityServiceFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView f1Close;

  @NonNull
  public final TextView f1Open;

  @NonNull
  public final TextView f2Close;

  @NonNull
  public final TextView f2Open;

  @NonNull
  public final EditText fankuiContent;

  @NonNull
  public final TextView inputTip;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView titleBack;

  @Bindable
  protected Object mQuestionBean;

  /**
   * The subclass calls this after it has located every view, so the arguments arrive already cast
   * and are only stored here. _localFieldCount is the number of observable fields the subclass
   * tracks, which is zero for this layout.
   */
  protected ActivityServiceFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, TextView f1Close, TextView f1Open, TextView f2Close, TextView f2Open, EditText fankuiContent, TextView inputTip, Button submitBtn, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.f1Close = f1Close;
    this.f1Open = f1Open;
    this.f2Close = f2Close;
    this.f2Open = f2Open;
    this.fankuiContent = fankuiContent;
    this.inputTip = inputTip;
    this.submitBtn = submitBtn;
    this.titleBack = titleBack;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies listeners and asks for a rebind.
   */
  public abstract void setQuestionBean(@Nullable Object questionBean);

  @Nullable
  public Object getQuestionBean() {
    return mQuestionBean;
  }

  @NonNull
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // stays detached.
    return ViewDataBinding.<ActivityServiceFeedBackBinding>inflateInternal(inflater, R.layout.activity_service_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view comes back without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityServiceFeedBackBinding>inflateInternal(inflater, R.layout.activity_service_feed_back, null, false, component);
  }

  public static ActivityServiceFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view and layout id, and the result is cast to
    // this layout's type.
    return (ActivityServiceFeedBackBinding)bind(component, view, R.layout.activity_service_feed_back);
  }
}
