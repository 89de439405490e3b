/*
 * Gives typed access to the question-list views (a RecyclerView, a submit button and a back image)
 * and to one bindable value named centerBean. The static factories either inflate
 * activity_service_question_list or attach to an existing view. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 * The concrete subclass supplies the views through the protected constructor and implements
 * setCenterBean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_service_question_list layout: the help-centre search results.
 */
public abstract class ActivityServiceQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView showList;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView titleBack;

  @Bindable
  protected Object mCenterBean;

  /**
   * Only stores the views that the subclass has already found and cast. A _localFieldCount of zero
   * means no observable fields are tracked.
   */
  protected ActivityServiceQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView showList, Button submitBtn, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showList = showList;
    this.submitBtn = submitBtn;
    this.titleBack = titleBack;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setCenterBean(@Nullable Object centerBean);

  @Nullable
  public Object getCenterBean() {
    return mCenterBean;
  }

  @NonNull
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding cast to
    // this type. When attachToRoot is true, the root view is added to the given parent.
    return ViewDataBinding.<ActivityServiceQuestionListBinding>inflateInternal(inflater, R.layout.activity_service_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<ActivityServiceQuestionListBinding>inflateInternal(inflater, R.layout.activity_service_question_list, null, false, component);
  }

  public static ActivityServiceQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view and layout id, and the result is cast to
    // this layout's type.
    return (ActivityServiceQuestionListBinding)bind(component, view, R.layout.activity_service_question_list);
  }
}
