/*
 * Binds the study plan time activity's views and wires its click handling in the ButterKnife
 * manner. The constructor finds each required view under the source root, casts it into the
 * activity's public fields and attaches a listener object to the three clickable ids. Those three
 * views are also kept in this binding's own fields so that unbind can detach their listeners.
 * unbind clears the activity's fields and this binding's references, and it may be called only
 * once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.SetStudyPlanTimeClickListener;
import app.ui.listener2.SetStudyPlanTimeStartPlanClickListener;
import app.ui.listener2.SetStudyPlanTimeDateClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SetStudyPlanTimeActivity_ViewBinding implements Unbinder {
  public SetStudyPlanTimeActivity target;

  public View viewBackImg;

  public View viewPlanDate;

  public View viewStartPlanTxt;

  @UiThread
  public SetStudyPlanTimeActivity_ViewBinding(SetStudyPlanTimeActivity target) {
    // The window's decor view is the root of the whole window, so the lookups search the content
    // set by setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStudyPlanTimeActivity_ViewBinding(final SetStudyPlanTimeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error ButterKnife raises when the id is absent from the
    // layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_img, "field 'backImage'", ImageView.class);
    // The raw view is kept here as well so unbind can remove its listener after the activity's
    // field has been nulled.
    viewBackImg = view;
    // Each listener is built with both this binding and the activity, one listener class per
    // clickable id.
    view.setOnClickListener(new SetStudyPlanTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.start_plan_txt, "field 'startPlanTxt' and method 'onViewClicked'");
    target.startPlanTxt = Utils.castView(view, R.id.start_plan_txt, "field 'startPlanTxt'", TextView.class);
    viewStartPlanTxt = view;
    view.setOnClickListener(new SetStudyPlanTimeStartPlanClickListener(this, target));
    // Non-clickable views only need a typed lookup and are not kept by the binding.
    target.setPlanTip = Utils.findRequiredViewAsType(source, R.id.set_plan_tip, "field 'setPlanTip'", TextView.class);
    target.setPlanData = Utils.findRequiredViewAsType(source, R.id.set_plan_data, "field 'setPlanData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_date, "field 'planDate' and method 'onViewClicked'");
    target.planDate = Utils.castView(view, R.id.plan_date, "field 'planDate'", LinearLayout.class);
    viewPlanDate = view;
    view.setOnClickListener(new SetStudyPlanTimeDateClickListener(this, target));
    target.showPlanTimes = Utils.findRequiredViewAsType(source, R.id.show_plan_times, "field 'showPlanTimes'", TextView.class);
    target.showTimeLine = Utils.findRequiredViewAsType(source, R.id.show_time_line, "field 'showTimeLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetStudyPlanTimeActivity target = this.target;
    // A second unbind call finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a later failure in this method leaves the
    // binding marked as unbound.
    this.target = null;

    target.backImage = null;
    target.startPlanTxt = null;
    target.setPlanTip = null;
    target.setPlanData = null;
    target.planDate = null;
    target.showPlanTimes = null;
    target.showTimeLine = null;

    // Listeners are removed first because each was constructed with the activity, and the views
    // could otherwise keep it reachable.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewStartPlanTxt.setOnClickListener(null);
    viewStartPlanTxt = null;
    viewPlanDate.setOnClickListener(null);
    viewPlanDate = null;
  }
}
