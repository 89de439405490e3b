/*
 * ButterKnife click listener for LoginActivity views. DebouncingOnClickListener filters out rapid
 * repeat clicks and then calls doClick.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;
    public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged, so one onViewClicked method can branch on which
        // bound view fired.
        activity.onViewClicked(v);
    }
}
