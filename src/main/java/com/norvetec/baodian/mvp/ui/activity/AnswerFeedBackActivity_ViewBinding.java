/*
 * Connects four views of AnswerFeedBackActivity's layout to its fields and disconnects them again.
 * The one-argument constructor searches the window's decor view, so it needs the content view to
 * be set first; the two-argument one searches any given root. Each lookup fails with an exception
 * naming the field when the id is missing or holds another view type.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class AnswerFeedBackActivity_ViewBinding implements Unbinder {
  public AnswerFeedBackActivity target;

  @UiThread
  public AnswerFeedBackActivity_ViewBinding(AnswerFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerFeedBackActivity_ViewBinding(AnswerFeedBackActivity target, View source) {
    this.target = target;

    target.answerFanKuiList = Utils.findRequiredViewAsType(source, R.id.answer_fankuiList, "field 'answerFanKuiList'", ListView.class);
    target.commitFeedback = Utils.findRequiredViewAsType(source, R.id.commitFeedback, "field 'commitFeedback'", Button.class);
    target.commitFeedbackagain = Utils.findRequiredViewAsType(source, R.id.commitFeedbackagain, "field 'commitFeedbackagain'", Button.class);
    target.talkList = Utils.findRequiredViewAsType(source, R.id.talkList, "field 'talkList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFeedBackActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerFanKuiList = null;
    target.commitFeedback = null;
    target.commitFeedbackagain = null;
    target.talkList = null;
  }
}
