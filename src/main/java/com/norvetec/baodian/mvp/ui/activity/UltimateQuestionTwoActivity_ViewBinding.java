/*
 * Puts the activity's RecyclerView, found by id, into mRecyclerView, and sets that field back to
 * null on unbind. The one-argument constructor searches the whole window through its decor view,
 * so it has to run after the layout is set.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UltimateQuestionTwoActivity_ViewBinding implements Unbinder {
  public UltimateQuestionTwoActivity target;

  @UiThread
  public UltimateQuestionTwoActivity_ViewBinding(UltimateQuestionTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UltimateQuestionTwoActivity_ViewBinding(UltimateQuestionTwoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UltimateQuestionTwoActivity target = this.target;
    // Each binding can be unbound only once: the line below nulls target, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
