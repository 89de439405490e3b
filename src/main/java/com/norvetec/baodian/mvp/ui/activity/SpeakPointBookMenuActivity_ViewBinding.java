/*
 * Binding that sets SpeakPointBookMenuActivity's single ListView field from menu_list and clears
 * it on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SpeakPointBookMenuActivity_ViewBinding implements Unbinder {
  public SpeakPointBookMenuActivity target;

  @UiThread
  public SpeakPointBookMenuActivity_ViewBinding(SpeakPointBookMenuActivity target) {
    // The decor view is the root searched by default.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakPointBookMenuActivity_ViewBinding(SpeakPointBookMenuActivity target, View source) {
    this.target = target;

    // Throws an exception naming menuList if the id is absent or the view is not a ListView.
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakPointBookMenuActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuList = null;
  }
}
