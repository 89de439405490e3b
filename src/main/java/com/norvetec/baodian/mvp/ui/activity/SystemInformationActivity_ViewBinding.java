/*
 * Connects SystemInformationActivity's list and hint fields to its layout, following ButterKnife's
 * generated-binding form. The constructor finds both views under the root, which by default is the
 * window's decor view, and unbind sets them back to null. Both lookups are required, so a missing
 * id or a wrong view type throws. A second unbind also throws, because target is already null.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SystemInformationActivity_ViewBinding implements Unbinder {
  public SystemInformationActivity target;

  @UiThread
  public SystemInformationActivity_ViewBinding(SystemInformationActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemInformationActivity_ViewBinding(SystemInformationActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.systeminformationTvHite = Utils.findRequiredViewAsType(source, R.id.systeminformation_tv_hite, "field 'systeminformationTvHite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.systeminformationTvHite = null;
  }
}
