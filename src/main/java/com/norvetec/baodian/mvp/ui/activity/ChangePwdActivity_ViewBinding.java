/*
 * Looks up the three password boxes, the error text and the submit button of ChangePwdActivity's
 * layout, assigns them to its fields and releases them in unbind. The lookups run in the order
 * shown and stop at the first id that is missing or of another type, which leaves the later fields
 * unset.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  public ChangePwdActivity target;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.oldPwd, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.quePwd = Utils.findRequiredViewAsType(source, R.id.quePwd, "field 'quePwd'", EditText.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.commitPwd = Utils.findRequiredViewAsType(source, R.id.commitPwd, "field 'commitPwd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated unbind finds null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.quePwd = null;
    target.errorText = null;
    target.commitPwd = null;
  }
}
