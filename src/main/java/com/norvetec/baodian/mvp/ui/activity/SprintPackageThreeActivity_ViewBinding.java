/*
 * Binds the single recycler view of the third-level sprint screen into the activity's public
 * field. It attaches no listeners, so unbind only clears that field and the target, and a second
 * unbind call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SprintPackageThreeActivity_ViewBinding implements Unbinder {
  public SprintPackageThreeActivity target;

  @UiThread
  public SprintPackageThreeActivity_ViewBinding(SprintPackageThreeActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SprintPackageThreeActivity_ViewBinding(SprintPackageThreeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimatequestiontwo_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SprintPackageThreeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
