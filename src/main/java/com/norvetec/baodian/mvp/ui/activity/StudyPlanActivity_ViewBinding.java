/*
 * Connects StudyPlanActivity's annotated fields to the views of its layout and wires five
 * clickable views to listener objects, following ButterKnife's generated-binding form. The
 * constructor finds each id under a root view, casts it and writes it into the activity's field.
 * For clickable views it also keeps the view here and installs a listener built from this binding
 * and the activity. unbind reverses both steps: it clears the activity's fields, removes each
 * listener and drops the kept views. Setting target to null marks the binding as spent, so a
 * second unbind fails.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.StudyPlanClickListener;
import app.ui.listener2.StudyPlanResetClickListener;
import app.ui.listener2.StudyPlanCurrentTabClickListener;
import app.ui.listener2.StudyPlanAllTabClickListener;
import app.ui.listener2.StudyPlanEmptyBtnClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class StudyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as its "already cleared" marker.
   */
  public StudyPlanActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the four fields
   * below.
   */
  public View backImageView;
  public View planAllLyView;
  public View planCurrentLyView;
  public View resetPlanView;
  public View planBtnTxtView;

  @UiThread
  public StudyPlanActivity_ViewBinding(StudyPlanActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyPlanActivity_ViewBinding(final StudyPlanActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a TextView, the description string goes into the
    // exception message and names the field involved.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // A clickable view is found once as a plain View so the same object can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_img, "field 'backImage'", ImageView.class);
    backImageView = view;
    // The listener receives both this binding and the activity; each clickable view gets its own
    // listener class.
    view.setOnClickListener(new StudyPlanClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.reset_plan, "field 'resetPlan' and method 'onViewClicked'");
    target.resetPlan = Utils.castView(view, R.id.reset_plan, "field 'resetPlan'", TextView.class);
    resetPlanView = view;
    view.setOnClickListener(new StudyPlanResetClickListener(this,target));
    target.planTimeS = Utils.findRequiredViewAsType(source, R.id.plan_time_s, "field 'planTimeS'", TextView.class);
    target.planTimeG = Utils.findRequiredViewAsType(source, R.id.plan_time_g, "field 'planTimeG'", TextView.class);
    target.planTimeM = Utils.findRequiredViewAsType(source, R.id.plan_time_m, "field 'planTimeM'", TextView.class);
    target.planDay = Utils.findRequiredViewAsType(source, R.id.plan_day, "field 'planDay'", TextView.class);
    target.planStudayHours = Utils.findRequiredViewAsType(source, R.id.plan_studay_hours, "field 'planStudayHours'", TextView.class);
    target.planProgressTxt = Utils.findRequiredViewAsType(source, R.id.plan_progress_txt, "field 'planProgressTxt'", TextView.class);
    target.planProgressBar = Utils.findRequiredViewAsType(source, R.id.plan_progressBar, "field 'planProgressBar'", ProgressBar.class);
    target.planList = Utils.findRequiredViewAsType(source, R.id.plan_list, "field 'planList'", RecyclerView.class);
    target.tabLy = Utils.findRequiredViewAsType(source, R.id.tab_ly, "field 'tabLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plan_current_ly, "field 'planCurrentLy' and method 'onViewClicked'");
    target.planCurrentLy = Utils.castView(view, R.id.plan_current_ly, "field 'planCurrentLy'", RelativeLayout.class);
    planCurrentLyView = view;
    view.setOnClickListener(new StudyPlanCurrentTabClickListener(this,target));
    // The underline views are bound as plain View without a cast, matching their field type in the
    // activity.
    target.planCurrentLine = Utils.findRequiredView(source, R.id.plan_current_line, "field 'planCurrentLine'");
    target.planCurrentTxt = Utils.findRequiredViewAsType(source, R.id.plan_current_txt, "field 'planCurrentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_all_ly, "field 'planAllLy' and method 'onViewClicked'");
    target.planAllLy = Utils.castView(view, R.id.plan_all_ly, "field 'planAllLy'", RelativeLayout.class);
    planAllLyView = view;
    view.setOnClickListener(new StudyPlanAllTabClickListener(this,target));
    target.planAllLine = Utils.findRequiredView(source, R.id.plan_all_line, "field 'planAllLine'");
    target.planAllTxt = Utils.findRequiredViewAsType(source, R.id.plan_all_txt, "field 'planAllTxt'", TextView.class);
    target.emptyLy = Utils.findRequiredViewAsType(source, R.id.empty_ly, "field 'emptyLy'", RelativeLayout.class);
    target.planTipsImg = Utils.findRequiredViewAsType(source, R.id.plan_tips_img, "field 'planTipsImg'", ImageView.class);
    target.planTipsK = Utils.findRequiredViewAsType(source, R.id.plan_tips_k, "field 'planTipsK'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_btn_txt, "field 'planBtnTxt' and method 'onViewClicked'");
    target.planBtnTxt = Utils.castView(view, R.id.plan_btn_txt, "field 'planBtnTxt'", TextView.class);
    planBtnTxtView = view;
    view.setOnClickListener(new StudyPlanEmptyBtnClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanActivity target = this.target;
    // A second call throws here before changing anything, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.backImage = null;
    target.resetPlan = null;
    target.planTimeS = null;
    target.planTimeG = null;
    target.planTimeM = null;
    target.planDay = null;
    target.planStudayHours = null;
    target.planProgressTxt = null;
    target.planProgressBar = null;
    target.planList = null;
    target.tabLy = null;
    target.planCurrentLy = null;
    target.planCurrentLine = null;
    target.planCurrentTxt = null;
    target.planAllLy = null;
    target.planAllLine = null;
    target.planAllTxt = null;
    target.emptyLy = null;
    target.planTipsImg = null;
    target.planTipsK = null;
    target.planBtnTxt = null;

    // The constructor sets these five fields unconditionally, so they are non-null on the first
    // call.
    backImageView.setOnClickListener(null);
    backImageView = null;
    resetPlanView.setOnClickListener(null);
    resetPlanView = null;
    planCurrentLyView.setOnClickListener(null);
    planCurrentLyView = null;
    planAllLyView.setOnClickListener(null);
    planAllLyView = null;
    planBtnTxtView.setOnClickListener(null);
    planBtnTxtView = null;
  }
}
