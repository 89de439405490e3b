/*
 * ButterKnife binding that fills SimulationExamActivity's RecyclerView and Banner fields from its
 * layout and nulls them on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.youth.banner.Banner;

public class SimulationExamActivity_ViewBinding implements Unbinder {
  public SimulationExamActivity target;

  @UiThread
  public SimulationExamActivity_ViewBinding(SimulationExamActivity target) {
    // With no root given, the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationExamActivity_ViewBinding(SimulationExamActivity target, View source) {
    this.target = target;

    // Throws an exception naming the quoted field if the id is missing or the view is not of the
    // requested type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.moBanner = Utils.findRequiredViewAsType(source, R.id.moBanner, "field 'moBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationExamActivity target = this.target;
    // A second unbind throws; target is cleared before the two fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.moBanner = null;
  }
}
