/*
 * Binds the single WebView field of Nurse_Practitioner_Activity and clears it on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Nurse_Practitioner_Activity_ViewBinding implements Unbinder {
  public Nurse_Practitioner_Activity target;

  @UiThread
  public Nurse_Practitioner_Activity_ViewBinding(Nurse_Practitioner_Activity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Nurse_Practitioner_Activity_ViewBinding(Nurse_Practitioner_Activity target, View source) {
    this.target = target;

    // Throws if nurse_webView is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.nurse_webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Nurse_Practitioner_Activity target = this.target;
    // A second unbind throws because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
