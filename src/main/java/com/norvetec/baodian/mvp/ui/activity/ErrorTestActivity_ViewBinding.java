/*
 * Ties ErrorTestActivity to four views of its layout: a back image, two text views and the answer
 * ViewPager. Each field is typed by the class passed to its lookup, so a layout change that swaps
 * a view's type breaks binding at startup with an exception naming the field. unbind nulls the
 * four fields and the link to the target, and a repeated call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ErrorTestActivity_ViewBinding implements Unbinder {
  public ErrorTestActivity target;

  @UiThread
  public ErrorTestActivity_ViewBinding(ErrorTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorTestActivity_ViewBinding(ErrorTestActivity target, View source) {
    this.target = target;

    target.backActivityError = Utils.findRequiredViewAsType(source, R.id.backActivity_error, "field 'backActivityError'", ImageView.class);
    target.chapterLevelTwoTextError = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_text_error, "field 'chapterLevelTwoTextError'", TextView.class);
    target.questionCardIntentError = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent_error, "field 'questionCardIntentError'", TextView.class);
    // The pager is fetched as the androidx ViewPager, so the layout must declare that class or a
    // subclass under this id.
    target.AnswerViewpagerError = Utils.findRequiredViewAsType(source, R.id.Answer_Viewpager_error, "field 'AnswerViewpagerError'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backActivityError = null;
    target.chapterLevelTwoTextError = null;
    target.questionCardIntentError = null;
    target.AnswerViewpagerError = null;
  }
}
