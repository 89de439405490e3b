/*
 * Binds the splash screen's ad image, skip text and root layout into the activity's public fields.
 * It also attaches a SplashClickListener to the skip text, which is the only clickable view. The
 * skip view is kept in its own field so unbind can detach the listener after the activity's fields
 * are nulled. unbind may run only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.SplashClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View viewJump;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the whole window, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.showAd = Utils.findRequiredViewAsType(source, R.id.show_ad, "field 'showAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onViewClicked'");
    target.jump = Utils.castView(view, R.id.jump, "field 'jump'", TextView.class);
    // Kept separately because unbind nulls target.jump before detaching the listener.
    viewJump = view;
    view.setOnClickListener(new SplashClickListener(this, target));
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A repeated unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showAd = null;
    target.jump = null;
    target.layout = null;

    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
