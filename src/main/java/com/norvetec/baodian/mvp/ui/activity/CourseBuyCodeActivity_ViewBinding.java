/*
 * Connects CourseBuyCodeActivity's input and text view fields and installs the back-image click
 * listener. It keeps that view so unbind can detach the listener. unbind throws if called twice,
 * and otherwise clears the fields, the listener and the held view.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.BackButtonClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class CourseBuyCodeActivity_ViewBinding implements Unbinder {
  public CourseBuyCodeActivity target;

  public View backImgView;

  @UiThread
  public CourseBuyCodeActivity_ViewBinding(CourseBuyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseBuyCodeActivity_ViewBinding(final CourseBuyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_et_code, "field 'editTextCode'", EditText.class);
    target.jiHuoTv = Utils.findRequiredViewAsType(source, R.id.jihuo_code, "field 'jiHuoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    // Kept in a field because unbind must reach the same view to remove its listener.
    backImgView = view;
    // BackButtonClickListener receives both this binder and the activity.
    view.setOnClickListener(new BackButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBuyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextCode = null;
    target.jiHuoTv = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
