/*
 * Fills five view fields of NewSwitchSubjectsSeckend from its layout and clears them on unbind. It
 * attaches no listeners.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class NewSwitchSubjectsSeckend_ViewBinding implements Unbinder {
  public NewSwitchSubjectsSeckend target;

  @UiThread
  public NewSwitchSubjectsSeckend_ViewBinding(NewSwitchSubjectsSeckend target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSwitchSubjectsSeckend_ViewBinding(NewSwitchSubjectsSeckend target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. A layout
    // change to any of these views therefore stops binding at that field.
    target.switchSeckend = Utils.findRequiredViewAsType(source, R.id.switch_Seckend, "field 'switchSeckend'", ListView.class);
    target.fourList = Utils.findRequiredViewAsType(source, R.id.fourList, "field 'fourList'", ListView.class);
    target.switchSeckendRecyc = Utils.findRequiredViewAsType(source, R.id.switch_SeckendRecyc, "field 'switchSeckendRecyc'", RecyclerView.class);
    target.backseckendImage = Utils.findRequiredViewAsType(source, R.id.backseckendImage, "field 'backseckendImage'", LinearLayout.class);
    target.seckendTitle = Utils.findRequiredViewAsType(source, R.id.seckendTitle, "field 'seckendTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSwitchSubjectsSeckend target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.switchSeckend = null;
    target.fourList = null;
    target.switchSeckendRecyc = null;
    target.backseckendImage = null;
    target.seckendTitle = null;
  }
}
