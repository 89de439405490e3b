/*
 * Click handler for a dialog button in the chapter screen. It dismisses the AlertDialog it was
 * built with, then opens the buy page from the presenter's activity with an empty Intent.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;

public class DialogConfirmListener implements View.OnClickListener {

    /**
     * 所属的 ChapterPresenter
     */
    public final ChapterPresenter presenter;

    /**
     * 对话框
     */
    public final AlertDialog dialog;

    public DialogConfirmListener(ChapterPresenter chapterPresenter, AlertDialog alertDialog) {
        this.presenter = chapterPresenter;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        AppUtils.launchBuyPage(ChapterPresenter.getActivity(this.presenter), new Intent());
    }
}
