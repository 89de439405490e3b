/*
 * Binding for SpeakPointChapterMenuActivity: the long constructor looks up an expandable list, a
 * button row and two text views and stores them in the activity's fields, and unbind clears all
 * four.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SpeakPointChapterMenuActivity_ViewBinding implements Unbinder {
  public SpeakPointChapterMenuActivity target;

  @UiThread
  public SpeakPointChapterMenuActivity_ViewBinding(SpeakPointChapterMenuActivity target) {
    // Defaults the search root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakPointChapterMenuActivity_ViewBinding(SpeakPointChapterMenuActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has another type, so the layout and the fields must match.
    target.showLists = Utils.findRequiredViewAsType(source, R.id.show_lists, "field 'showLists'", ExpandableListView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
    target.selBtn = Utils.findRequiredViewAsType(source, R.id.sel_btn, "field 'selBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakPointChapterMenuActivity target = this.target;
    // A second unbind throws; target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showLists = null;
    target.buttonLayout = null;
    target.saveBtn = null;
    target.selBtn = null;
  }
}
