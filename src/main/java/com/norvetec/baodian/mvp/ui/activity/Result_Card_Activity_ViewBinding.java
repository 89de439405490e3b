/*
 * Binding for Result_Card_Activity. The long constructor looks up six views by id and stores them
 * in the activity's public fields. It then attaches a click listener to each of the three buttons,
 * giving each listener both this binding and the activity. unbind drops the link to the activity
 * and nulls the same six fields.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.ResultCardAllAnalysisClickListener;
import app.ui.listener2.ResultCardErrorAnalysisClickListener;
import app.ui.listener2.ResultCardContinueAnswerClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

/**
 * Binds the views of Result_Card_Activity; the three buttons go to onViewClicked.
 */
public class Result_Card_Activity_ViewBinding implements Unbinder {
  public Result_Card_Activity target;

  @UiThread
  public Result_Card_Activity_ViewBinding(Result_Card_Activity target) {
    // Searches the activity's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Result_Card_Activity_ViewBinding(Result_Card_Activity target, View source) {
    this.target = target;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so a layout mismatch fails here at bind time.
    target.resultScore = Utils.findRequiredViewAsType(source, R.id.result_score, "field 'resultScore'", TextView.class);
    target.resultStatistics = Utils.findRequiredViewAsType(source, R.id.result_statistics, "field 'resultStatistics'", TextView.class);
    target.resultCardList = Utils.findRequiredViewAsType(source, R.id.result_cardList, "field 'resultCardList'", RecyclerView.class);
    target.allAnalysis = Utils.findRequiredViewAsType(source, R.id.result_all_analysis, "field 'allAnalysis'", Button.class);
    target.errorAnalysis = Utils.findRequiredViewAsType(source, R.id.result_error_analysis, "field 'errorAnalysis'", Button.class);
    target.continueAnswer = Utils.findRequiredViewAsType(source, R.id.result_continue, "field 'continueAnswer'", Button.class);
    target.allAnalysis.setOnClickListener(new ResultCardAllAnalysisClickListener(this, target));
    target.errorAnalysis.setOnClickListener(new ResultCardErrorAnalysisClickListener(this, target));
    target.continueAnswer.setOnClickListener(new ResultCardContinueAnswerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Result_Card_Activity target = this.target;
    // Calling unbind twice throws, and only fields are cleared: the listeners attached in the
    // constructor stay on the button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.resultScore = null;
    target.resultStatistics = null;
    target.resultCardList = null;
    target.allAnalysis = null;
    target.errorAnalysis = null;
    target.continueAnswer = null;
  }
}
