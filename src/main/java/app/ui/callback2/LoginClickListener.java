/*
 * On click, writes the stored phone number back into the loaded login info, opens LoginActivity
 * from the owning presenter's activity, and then has AppManager kill all activities.
 */
package app.ui.callback2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.data.UserSession;

import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    public final ReLoginObserver owner;

    public LoginClickListener(ReLoginObserver owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {

        String userName = UserSession.getInstance().loadLoginInfo().getUserPhone();
        UserSession.getInstance().loadLoginInfo().setUserPhone(userName);
        Activity activity = owner.presenter.activity;
        activity.startActivity(new Intent(activity,LoginActivity.class));
        AppManager.getAppManager().killAll();
    }
}
