/*
 * Closes the dialog first, then calls AppUtils.launchBuyPageFromIntent with the chapter
 * presenter's activity and a new, empty Intent.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;

public class DismissAndLaunchClickListener implements View.OnClickListener {
    public final ChapterPresenter presenter;
    public final AlertDialog dialog;

    public DismissAndLaunchClickListener(ChapterPresenter presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppUtils.launchBuyPageFromIntent(ChapterPresenter.getActivity(presenter), new Intent());
    }
}
