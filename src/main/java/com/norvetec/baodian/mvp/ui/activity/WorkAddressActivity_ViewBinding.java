/*
 * Binds WorkAddressActivity's intentAddress button and myWork edit text from its layout and
 * releases both on unbind. When no root view is given, the lookups search the window's decor view.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class WorkAddressActivity_ViewBinding implements Unbinder {
  public WorkAddressActivity target;

  @UiThread
  public WorkAddressActivity_ViewBinding(WorkAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAddressActivity_ViewBinding(WorkAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is absent or the view is of another
    // type.
    target.intentAddress = Utils.findRequiredViewAsType(source, R.id.intentAddress, "field 'intentAddress'", Button.class);
    target.myWork = Utils.findRequiredViewAsType(source, R.id.myWork, "field 'myWork'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intentAddress = null;
    target.myWork = null;
  }
}
