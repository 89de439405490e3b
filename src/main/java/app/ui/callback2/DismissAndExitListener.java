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
     * instance and launches an empty Intent from the presenter's activity.
     */
    @Override
    public void onClick(View v) {
        ShareDialogPresenter.getDialog(this.presenter).dismiss();
        MainPresenter.getInstance(ShareDialogPresenter.getActivity(this.presenter)).setSubscribed(false);
        AppUtils.launch(ShareDialogPresenter.getActivity(this.presenter), new Intent());
    }
}
