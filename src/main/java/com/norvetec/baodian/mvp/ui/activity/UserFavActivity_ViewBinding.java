/*
 * Fills four view fields of UserFavActivity from its layout by id: a title text, a back image, an
 * answer ViewPager and a question-card text. unbind sets all four back to null. If only the
 * activity is passed, the lookups search its window's decor view. A missing id, or a view of
 * another type, fails the lookup with a message that names the field.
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

public class UserFavActivity_ViewBinding implements Unbinder {
  public UserFavActivity target;

  @UiThread
  public UserFavActivity_ViewBinding(UserFavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFavActivity_ViewBinding(UserFavActivity target, View source) {
    this.target = target;

    target.chapterLevelTwoTextFav = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_text_fav, "field 'chapterLevelTwoTextFav'", TextView.class);
    target.backActivityFav = Utils.findRequiredViewAsType(source, R.id.backActivity_fav, "field 'backActivityFav'", ImageView.class);
    target.AnswerViewpagerFav = Utils.findRequiredViewAsType(source, R.id.Answer_Viewpager_fav, "field 'AnswerViewpagerFav'", ViewPager.class);
    target.questionCardIntentFav = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent_fav, "field 'questionCardIntentFav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind throws instead of touching the fields of an
    // activity that was already released.
    this.target = null;

    target.chapterLevelTwoTextFav = null;
    target.backActivityFav = null;
    target.AnswerViewpagerFav = null;
    target.questionCardIntentFav = null;
  }
}
