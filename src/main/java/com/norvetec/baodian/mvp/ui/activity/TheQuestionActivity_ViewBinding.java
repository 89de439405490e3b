/*
 * Binds four views of TheQuestionActivity's layout to its public fields and clears them again. The
 * one-argument constructor passes the window's decor view to the two-argument one as the root to
 * search. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent or the
 * view has another type. unbind drops the target reference before nulling the fields, so a second
 * call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.NoScrollViewPager;

public class TheQuestionActivity_ViewBinding implements Unbinder {
  public TheQuestionActivity target;

  @UiThread
  public TheQuestionActivity_ViewBinding(TheQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheQuestionActivity_ViewBinding(TheQuestionActivity target, View source) {
    this.target = target;

    target.answerTab = Utils.findRequiredViewAsType(source, R.id.answerTab, "field 'answerTab'", TabLayout.class);
    target.answerPager = Utils.findRequiredViewAsType(source, R.id.answer_Pager, "field 'answerPager'", NoScrollViewPager.class);
    target.answerLinlay = Utils.findRequiredViewAsType(source, R.id.answerLinlay, "field 'answerLinlay'", LinearLayout.class);
    target.myVideoList = Utils.findRequiredViewAsType(source, R.id.myVideoList, "field 'myVideoList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheQuestionActivity target = this.target;
    // A null target means unbind already ran, so a second unbind is reported as an error instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerTab = null;
    target.answerPager = null;
    target.answerLinlay = null;
    target.myVideoList = null;
  }
}
