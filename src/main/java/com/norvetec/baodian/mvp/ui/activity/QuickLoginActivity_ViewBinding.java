/*
 * Binds QuickLoginActivity's seven view fields and attaches one click listener object to each
 * clickable view. Five ids get listeners: clean, check, code, pass and back. The first three are
 * also cast into fields, while pass and back are looked up only for their clicks. Each clickable
 * view is kept in its own field so unbind can detach its listener after clearing the activity's
 * fields.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.QuickLoginCleanClickListener;
import app.ui.listener2.QuickLoginCheckClickListener;
import app.ui.listener2.QuickLoginCodeClickListener;
import app.ui.listener2.QuickLoginPassClickListener;
import app.ui.listener2.QuickLoginBackClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

/**
 * Binds the quick-login views and the five clicks of onViewClicked.
 */
public class QuickLoginActivity_ViewBinding implements Unbinder {
  public QuickLoginActivity target;

  public View viewClean;
  public View viewCheck;
  public View viewCode;
  public View viewPass;
  public View viewBack;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // Searching from the decor view needs the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so each result is copied to its own field before
    // the next lookup overwrites it.
    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.qlogin_et_phone, "field 'phoneEt'", EditText.class);
    // The description names both the field and the method, so a missing-id error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.qlogin_iv_clean, "field 'cleanIv' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.cleanIv = Utils.castView(view, R.id.qlogin_iv_clean, "field 'cleanIv'", ImageView.class);
    viewClean = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new QuickLoginCleanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qlogin_btn_check, "field 'checkLoginBtn' and method 'onViewClicked'");
    target.checkLoginBtn = Utils.castView(view, R.id.qlogin_btn_check, "field 'checkLoginBtn'", Button.class);
    viewCheck = view;
    view.setOnClickListener(new QuickLoginCheckClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qlogin_btn_code, "field 'getLoginCodeBtn' and method 'onViewClicked'");
    target.getLoginCodeBtn = Utils.castView(view, R.id.qlogin_btn_code, "field 'getLoginCodeBtn'", Button.class);
    viewCode = view;
    view.setOnClickListener(new QuickLoginCodeClickListener(this, target));
    // The code boxes and the two agreement texts are fields only and get no listener here.
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.qlogin_phone_code, "field 'phoneCode'", PhoneCode.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.qlogin_tv_agreement, "field 'agreementTv'", TextView.class);
    target.concealTv = Utils.findRequiredViewAsType(source, R.id.qlogin_tv_conceal, "field 'concealTv'", TextView.class);
    // The pass view has no activity field; viewPass is its only reference.
    view = Utils.findRequiredView(source, R.id.qlogin_tv_pass, "method 'onViewClicked'");
    viewPass = view;
    view.setOnClickListener(new QuickLoginPassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qlogin_iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new QuickLoginBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these seven are activity fields; the five listener views live on the binding.
    target.phoneEt = null;
    target.cleanIv = null;
    target.checkLoginBtn = null;
    target.getLoginCodeBtn = null;
    target.phoneCode = null;
    target.agreementTv = null;
    target.concealTv = null;

    // Removing each listener stops later clicks from reaching the listener and, through it, the
    // activity. The nulls then drop the binding's own references.
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
