package app.ui.callback2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;

/**
 * Closes the prompt and opens the purchase page with an empty Intent.
 */
public class IntentClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ChargeCodePresenter owner;

    public IntentClickListener(ChargeCodePresenter chargeCodePresenter, AlertDialog dialog) {
        this.owner = chargeCodePresenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppUtils.launchBuyPageFromIntent(ChargeCodePresenter.getActivity(owner), new Intent());
    }
}
