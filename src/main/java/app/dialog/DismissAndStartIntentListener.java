/*
 * Click listener that dismisses its dialog and then calls AppUtils.launchBuyPageFromIntent with
 * the stored Context and a new empty Intent.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;

public class DismissAndStartIntentListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final AlertDialog dialog;
    public final Context context;

    public DismissAndStartIntentListener(DialogUtil dialogUtil, AlertDialog alertDialog, Context ctx) {
        this.owner = dialogUtil;
        this.dialog = alertDialog;
        this.context = ctx;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the launch helper runs, so it is already closing when
        // that helper is called.
        this.dialog.dismiss();
        Context context = this.context;
        AppUtils.launchBuyPageFromIntent(context, new Intent());
    }
}
