/*
 * Binding for Toggle_Search_Activity: the long constructor looks up two image views, an edit text,
 * two text views and a list by id and writes them into the activity's fields, and unbind nulls all
 * six.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Toggle_Search_Activity_ViewBinding implements Unbinder {
  public Toggle_Search_Activity target;

  @UiThread
  public Toggle_Search_Activity_ViewBinding(Toggle_Search_Activity target) {
    // The decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Toggle_Search_Activity_ViewBinding(Toggle_Search_Activity target, View source) {
    this.target = target;

    // Every lookup throws an exception naming the quoted field if its id is missing or the view
    // has another type, so one bad id stops the whole bind.
    target.backsou = Utils.findRequiredViewAsType(source, R.id.backsou, "field 'backsou'", ImageView.class);
    target.switchSou = Utils.findRequiredViewAsType(source, R.id.switch_sou, "field 'switchSou'", EditText.class);
    target.cleartext = Utils.findRequiredViewAsType(source, R.id.cleartext, "field 'cleartext'", ImageView.class);
    target.backsafch = Utils.findRequiredViewAsType(source, R.id.backsafch, "field 'backsafch'", TextView.class);
    target.souList = Utils.findRequiredViewAsType(source, R.id.souList, "field 'souList'", ListView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.noContent, "field 'noContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Toggle_Search_Activity target = this.target;
    // A repeated unbind throws; target is cleared before the six fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backsou = null;
    target.switchSou = null;
    target.cleartext = null;
    target.backsafch = null;
    target.souList = null;
    target.noContent = null;
  }
}
