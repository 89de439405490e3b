/*
 * Binding that fills UltimateQuestionActivity's RecyclerView from registerexamination_rv and nulls
 * it on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UltimateQuestionActivity_ViewBinding implements Unbinder {
  public UltimateQuestionActivity target;

  @UiThread
  public UltimateQuestionActivity_ViewBinding(UltimateQuestionActivity target) {
    // The decor view is searched when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UltimateQuestionActivity_ViewBinding(UltimateQuestionActivity target, View source) {
    this.target = target;

    // Throws an exception naming mRecyclerView if the id is absent or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerexamination_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UltimateQuestionActivity target = this.target;
    // Target is dropped first, so a later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
