/*
 * Connects Chapter_list_Activity's view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity's decor view as root, so it
 * must run after the content view is set. Every field is looked up once in the constructor. unbind
 * nulls the same fields and leaves the binder unusable.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.MyListView;

public class Chapter_list_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  public Chapter_list_Activity target;

  @UiThread
  public Chapter_list_Activity_ViewBinding(Chapter_list_Activity target) {
    // Delegates with the decor view, which holds whatever setContentView installed. If this is
    // called before that, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chapter_list_Activity_ViewBinding(Chapter_list_Activity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source.
    // findRequiredViewAsType also throws when the view is not of the given class, and the quoted
    // text names the field in that message.
    target.airProgressBar = Utils.findRequiredViewAsType(source, R.id.air_ProgressBar, "field 'airProgressBar'", AttendanceProgressBar.class);
    target.answeredTextYellow = Utils.findRequiredViewAsType(source, R.id.answered_Text_Yellow, "field 'answeredTextYellow'", TextView.class);
    target.answeredTextWrite = Utils.findRequiredViewAsType(source, R.id.answered_Text_Write, "field 'answeredTextWrite'", TextView.class);
    target.rightTextYellow = Utils.findRequiredViewAsType(source, R.id.right_Text_Yellow, "field 'rightTextYellow'", TextView.class);
    target.rightTextWrite = Utils.findRequiredViewAsType(source, R.id.right_Text_Write, "field 'rightTextWrite'", TextView.class);
    target.MoniAndLiNian = Utils.findRequiredViewAsType(source, R.id.MoniAndLiNian, "field 'MoniAndLiNian'", LinearLayout.class);
    target.zhangjieTongJi = Utils.findRequiredViewAsType(source, R.id.zhangjieTongJi, "field 'zhangjieTongJi'", RelativeLayout.class);
    target.backLeverFourActivity = Utils.findRequiredViewAsType(source, R.id.backLeverFourActivity, "field 'backLeverFourActivity'", ImageView.class);
    target.backLayoutText = Utils.findRequiredViewAsType(source, R.id.back_layout_text, "field 'backLayoutText'", TextView.class);
    target.chapterLevelFourText = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_text, "field 'chapterLevelFourText'", TextView.class);
    target.questionCardIntent = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent, "field 'questionCardIntent'", TextView.class);
    target.clearAnswerHistory = Utils.findRequiredViewAsType(source, R.id.clear_Answer_History, "field 'clearAnswerHistory'", LinearLayout.class);
    target.headvisibit = Utils.findRequiredViewAsType(source, R.id.headvisibit, "field 'headvisibit'", RelativeLayout.class);
    target.intentStudy = Utils.findRequiredViewAsType(source, R.id.intentStudy, "field 'intentStudy'", RelativeLayout.class);
    target.chapterLevelFourList = Utils.findRequiredViewAsType(source, R.id.chapter_ListView, "field 'chapterLevelFourList'", MyListView.class);
    // The divider field is typed as plain View, so the untyped lookup is enough and no class check
    // applies.
    target.view = Utils.findRequiredView(source, R.id.hengxian, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Chapter_list_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, dropping the activity's references to the views.
    target.airProgressBar = null;
    target.answeredTextYellow = null;
    target.answeredTextWrite = null;
    target.rightTextYellow = null;
    target.rightTextWrite = null;
    target.MoniAndLiNian = null;
    target.zhangjieTongJi = null;
    target.backLeverFourActivity = null;
    target.backLayoutText = null;
    target.chapterLevelFourText = null;
    target.questionCardIntent = null;
    target.clearAnswerHistory = null;
    target.headvisibit = null;
    target.intentStudy = null;
    target.chapterLevelFourList = null;
    target.view = null;
  }
}
