/*
 * Binding that sets Study_Presentation_Activity's WebView from studyWebView and releases it on
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Study_Presentation_Activity_ViewBinding implements Unbinder {
  public Study_Presentation_Activity target;

  @UiThread
  public Study_Presentation_Activity_ViewBinding(Study_Presentation_Activity target) {
    // Uses the decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Study_Presentation_Activity_ViewBinding(Study_Presentation_Activity target, View source) {
    this.target = target;

    // Throws an exception naming webView if the layout lacks this id or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.studyWebView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Study_Presentation_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind throws.
    this.target = null;

    target.webView = null;
  }
}
