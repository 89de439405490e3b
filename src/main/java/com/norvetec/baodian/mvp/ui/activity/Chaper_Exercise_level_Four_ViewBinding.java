/*
 * Connects the activity's annotated view fields to the inflated layout. The constructor looks up
 * each view by id in the source view and assigns it, failing when a view is absent or has the
 * wrong type. The header view also gets a click listener that routes to the activity. unbind nulls
 * the fields and removes that listener, and a second unbind throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.main.core.mvp.ui.activity.HeadClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.AttendanceProgressBar;

public class Chaper_Exercise_level_Four_ViewBinding implements Unbinder {
  public Chaper_Exercise_level_Four target;

  /**
   * Kept so unbind can remove the header's click listener.
   */
  public View headView;

  @UiThread
  public Chaper_Exercise_level_Four_ViewBinding(Chaper_Exercise_level_Four target) {
    // Uses the window's decor view as the source, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chaper_Exercise_level_Four_ViewBinding(final Chaper_Exercise_level_Four target,
                                                View source) {
    this.target = target;

    View view;
    target.backLeverFourActivity = Utils.findRequiredViewAsType(source, R.id.backLeverFourActivity, "field 'backLeverFourActivity'", ImageView.class);
    target.back_layout_text = Utils.findRequiredViewAsType(source, R.id.back_layout_text, "field 'back_layout_text'", TextView.class);
    target.chapterLevelFourText = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_text, "field 'chapterLevelFourText'", TextView.class);
    target.chapterLevelFourList = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_list, "field 'chapterLevelFourList'", ListView.class);
    // Found as a plain View first because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.headvisibit, "field 'headvisibit' and method 'onViewClicked'");
    target.headvisibit = Utils.castView(view, R.id.headvisibit, "field 'headvisibit'", RelativeLayout.class);
    headView = view;
    view.setOnClickListener(new HeadClickListener(this, target));
      target.zhangjieTongJi = Utils.findRequiredViewAsType(source, R.id.zhangjieTongJi, "field 'zhangjieTongJi'", RelativeLayout.class);
      target.airProgressBar = Utils.findRequiredViewAsType(source, R.id.air_ProgressBar, "field 'airProgressBar'", AttendanceProgressBar.class);
      target.answeredTextYellow = Utils.findRequiredViewAsType(source, R.id.answered_Text_Yellow, "field 'answeredTextYellow'", TextView.class);
      target.answeredTextWrite = Utils.findRequiredViewAsType(source, R.id.answered_Text_Write, "field 'answeredTextWrite'", TextView.class);
      target.answerTextRightYellow = Utils.findRequiredViewAsType(source, R.id.answer_text_right_yellow, "field 'answerTextRightYellow'", TextView.class);
      target.answerTextRightWhrite = Utils.findRequiredViewAsType(source, R.id.answer_text_right_whrite, "field 'answerTextRightWhrite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chaper_Exercise_level_Four target = this.target;
    // Clearing target first means any later unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLeverFourActivity = null;
    target.back_layout_text = null;
    target.chapterLevelFourText = null;
    target.chapterLevelFourList = null;
    target.headvisibit = null;
    target.zhangjieTongJi = null;
    target.airProgressBar = null;
    target.answeredTextYellow = null;
    target.answeredTextWrite = null;
    target.answerTextRightYellow = null;
    target.answerTextRightWhrite = null;

    // Detaching the listener drops its reference to the activity along with the view reference.
    headView.setOnClickListener(null);
    headView = null;
  }
}
