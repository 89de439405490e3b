/*
 * Binds the ExpandableListView with id schoolList into UserXinXiActivity.schoolList, and unbind
 * drops that reference. With no root view given, the lookup searches the window's decor view.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UserXinXiActivity_ViewBinding implements Unbinder {
  public UserXinXiActivity target;

  @UiThread
  public UserXinXiActivity_ViewBinding(UserXinXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserXinXiActivity_ViewBinding(UserXinXiActivity target, View source) {
    this.target = target;

    // Construction fails if the layout has no schoolList view or if that view is not an
    // ExpandableListView.
    target.schoolList = Utils.findRequiredViewAsType(source, R.id.schoolList, "field 'schoolList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserXinXiActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolList = null;
  }
}
