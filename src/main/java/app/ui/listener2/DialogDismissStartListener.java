/*
 * Click handler for a dialog button that first closes the AlertDialog. It then passes the
 * activity's context and a new, empty Intent to AppUtils.launchBuyPageFromIntent.
 */
package app.ui.listener2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.mirinia.AppUtils;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class DialogDismissStartListener implements View.OnClickListener {

    private final Chaper_Exercise_level_Four activity;
    private final AlertDialog dialog;

    public DialogDismissStartListener(Chaper_Exercise_level_Four activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.launchBuyPageFromIntent(activity.context, new Intent());
    }
}
