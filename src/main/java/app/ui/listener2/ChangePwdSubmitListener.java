/*
 * Click handler for the change-password submit button. It reads the old, new and confirmation
 * fields of ChangePwdActivity, trims each one, and passes all three to ChangePwdPresenter.submit.
 */
package app.ui.listener2;

import android.util.Log;
import android.view.View;

import app.presenter.ChangePwdPresenter;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

public class ChangePwdSubmitListener implements View.OnClickListener {

    private final ChangePwdActivity activity;
    private final ChangePwdPresenter presenter;

    public ChangePwdSubmitListener(ChangePwdActivity activity, ChangePwdPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
    @Override
    public void onClick(View view) {
        //提交
        String oldPwd = activity.oldPwd.getText().toString().trim();
        String newPwd = activity.newPwd.getText().toString().trim();
        String quePwd = activity.quePwd.getText().toString().trim();
        // Only the three lengths are logged, never the text. For example, an input of " abc123 "
        // is trimmed and logged as 6.
        Log.e("TAJGDJAGDADAKH", oldPwd.length() + "----" + newPwd.length()+"-----"+quePwd.length());
        presenter.submit(oldPwd, newPwd, quePwd);
    }
}
