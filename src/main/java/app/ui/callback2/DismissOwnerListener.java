package app.ui.callback2;

import android.view.View;

/**
 * The close button of the share dialog only dismisses it.
 */
public class DismissOwnerListener implements View.OnClickListener {

    public final ShareDialogPresenter presenter;

    public DismissOwnerListener(ShareDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ShareDialogPresenter.getShareDialog(presenter).dismiss();
    }
}
