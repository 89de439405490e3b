/*
 * Typed handle to the activity_question_details layout, exposing four views (back image, plus the
 * ask-question, feedback and report text views) and one bindable questionBean slot typed as
 * Object. The implementing subclass supplies setQuestionBean, which stores into mQuestionBean;
 * getQuestionBean reads that value back. The static inflate and bind overloads all resolve to this
 * layout resource and, when no component is given, to DataBindingUtil's default component.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_question_details layout: one help-centre answer with its actions.
 */
public abstract class ActivityQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final TextView report;

  /**
   * Held as Object, so any value is accepted. The implementing class reads it only when it is a
   * ServiceQuestionBean.
   */
  @Bindable
  protected Object mQuestionBean;

  /**
   * Views arrive already looked up and cast. The parent reserves _localFieldCount slots for
   * observable fields; the implementation shown uses two.
   */
  protected ActivityQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView askQuestion, ImageView back, TextView feedBack, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestion = askQuestion;
    this.back = back;
    this.feedBack = feedBack;
    this.report = report;
  }

  /**
   * The implementation shown stores the value, marks it dirty and schedules a rebind.
   * getQuestionBean returns null until the first call.
   */
  public abstract void setQuestionBean(@Nullable Object questionBean);

  @Nullable
  public Object getQuestionBean() {
    return mQuestionBean;
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the returned binding always
    // belongs to activity_question_details.
    return ViewDataBinding.<ActivityQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller has to attach the root.
    return ViewDataBinding.<ActivityQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_question_details, null, false, component);
  }

  public static ActivityQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so the view must come from this layout.
    return (ActivityQuestionDetailsBinding)bind(component, view, R.layout.activity_question_details);
  }
}
