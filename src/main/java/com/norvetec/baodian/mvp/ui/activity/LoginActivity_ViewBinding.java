/*
 * Binds LoginActivity's two text boxes, clear icon and login button. It also gives the clear icon,
 * the login button and the quick-login text a click listener each, built with this binding and the
 * activity. The three clickable views are kept in fields so unbind can remove their listeners; the
 * quick-login text is kept only for that, since the activity has no field for it.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.LoginClickListener;
import app.ui.listener2.LoginSecondClickListener;
import app.ui.listener2.LoginQuickClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

/**
 * Binds the account, password, clear and login views and the three clicks of onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewClean;
  public View viewLogin;
  public View viewQuick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.userNumEt = Utils.findRequiredViewAsType(source, R.id.login_et_num, "field 'userNumEt'", EditText.class);
    target.passEt = Utils.findRequiredViewAsType(source, R.id.login_et_pass, "field 'passEt'", EditText.class);
    // The clear icon is found once as a plain View, then cast for the field and reused for the
    // listener. The message names both the field and the method, so an error points at either use.
    view = Utils.findRequiredView(source, R.id.login_iv_clean, "field 'cleanIv' and method 'onViewClicked'");
    target.cleanIv = Utils.castView(view, R.id.login_iv_clean, "field 'cleanIv'", ImageView.class);
    viewClean = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new LoginSecondClickListener(this, target));
    // login_tv_quick has no activity field, only a listener, so it is never cast.
    view = Utils.findRequiredView(source, R.id.login_tv_quick, "method 'onViewClicked'");
    viewQuick = view;
    view.setOnClickListener(new LoginQuickClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNumEt = null;
    target.passEt = null;
    target.cleanIv = null;
    target.loginBtn = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // listeners that point back at this binding and the activity.
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewQuick.setOnClickListener(null);
    viewQuick = null;
  }
}
