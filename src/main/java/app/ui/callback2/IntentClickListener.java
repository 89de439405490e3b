/*
 * Click listener that closes its dialog and then calls AppUtils.launchBuyPageFromIntent with the
 * presenter's activity.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;

public class IntentClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final Charge_Code_Active_Presenter owner;

    public IntentClickListener(Charge_Code_Active_Presenter chargeCodePresenter, AlertDialog dialog) {
        this.owner = chargeCodePresenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The dialog is dismissed first; the Intent passed is new and empty, so no extras go with
        // it.
        AppUtils.launchBuyPageFromIntent(Charge_Code_Active_Presenter.getActivity(owner), new Intent());
    }
}
