/*
 * Fills NewSwitchSubjects' search view and its two lists from the layout, and clears them on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class NewSwitchSubjects_ViewBinding implements Unbinder {
  public NewSwitchSubjects target;

  @UiThread
  public NewSwitchSubjects_ViewBinding(NewSwitchSubjects target) {
    // Searching from the decor view needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSwitchSubjects_ViewBinding(NewSwitchSubjects target, View source) {
    this.target = target;

    // The search view must be a TextView and both lists must be ListViews; any other class, or a
    // missing id, throws here.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.switch_search, "field 'searchView'", TextView.class);
    target.leftList = Utils.findRequiredViewAsType(source, R.id.switch_left_list, "field 'leftList'", ListView.class);
    target.rightList = Utils.findRequiredViewAsType(source, R.id.switch_right_list, "field 'rightList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSwitchSubjects target = this.target;
    // unbind can run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.leftList = null;
    target.rightList = null;
  }
}
