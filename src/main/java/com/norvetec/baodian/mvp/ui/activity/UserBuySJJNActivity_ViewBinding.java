/*
 * Binds the four views UserBuySJJNActivity uses from a root view and attaches a
 * UserBuySjjnClickListener to the activation button. unbind clears the activity's fields and
 * detaches that listener. Lookups throw if an id is missing or has the wrong type, and unbind
 * throws if it is called a second time.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.UserBuySjjnClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UserBuySJJNActivity_ViewBinding implements Unbinder {
    public UserBuySJJNActivity target;

    /**
     * Saved only so unbind can remove the button's listener after the activity field has been
     * cleared.
     */
    public View buyBtnActivationView;

    @UiThread
    public UserBuySJJNActivity_ViewBinding(UserBuySJJNActivity target) {
        // The decor view holds these ids only once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBuySJJNActivity_ViewBinding(final UserBuySJJNActivity target, View source) {
        this.target = target;

        View view;
        target.buyUserTv = Utils.findRequiredViewAsType(source, R.id.buy_user_tv, "field 'buyUserTv'", TextView.class);
        target.buyKemuTv = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv, "field 'buyKemuTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buy_btn_activation, "field 'buyBtnActivation' and method 'onViewClicked'");
        target.buyBtnActivation = Utils.castView(view, R.id.buy_btn_activation, "field 'buyBtnActivation'", Button.class);
        buyBtnActivationView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new UserBuySjjnClickListener(this, target));
        target.txtSjjn1 = Utils.findRequiredViewAsType(source, R.id.txt_sjjn1, "field 'txtSjjn1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBuySJJNActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyUserTv = null;
        target.buyKemuTv = null;
        target.buyBtnActivation = null;
        target.txtSjjn1 = null;

        buyBtnActivationView.setOnClickListener(null);
        buyBtnActivationView = null;
    }
}
