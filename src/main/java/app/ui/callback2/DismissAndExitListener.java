package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;
import app.mirinia.MainPresenter;

public class DismissAndExitListener implements View.OnClickListener {

    public final ShareDialogPresenter presenter;

    public DismissAndExitListener(ShareDialogPresenter shareDialogPresenter) {
        this.presenter = shareDialogPresenter;
    }

    /**
     * Dismisses the share dialog first. It then clears the subscribed flag on the MainPresenter
     * instance and opens the buy page from the presenter's activity.
     */
    @Override
    public void onClick(View v) {
        ShareDialogPresenter.getShareDialog(this.presenter).dismiss();
        MainPresenter.getInstance(ShareDialogPresenter.getActivity(this.presenter)).setSubscribed(false);
        AppUtils.launchBuyPage(ShareDialogPresenter.getActivity(this.presenter), new Intent());
    }
}
