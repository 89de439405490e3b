/*
 * A click listener bound to a UserBuyPresenter. Its onClick body is empty, so clicks that reach it
 * do nothing.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

public class UserBuyClickListener implements View.OnClickListener{
    public final UserBuyPresenter presenter;

    public UserBuyClickListener(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

    }
}
