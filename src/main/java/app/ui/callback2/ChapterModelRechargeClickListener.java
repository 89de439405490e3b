/*
 * Handles the recharge button of a chapter dialog by showing a short "go and recharge" toast and
 * dismissing the dialog; no other screen is opened here.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class ChapterModelRechargeClickListener implements View.OnClickListener {
    public final ChapterModel activity;
    public final AlertDialog dialog;

    public ChapterModelRechargeClickListener(ChapterModel activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The toast takes its Context from the ChapterModel through the static getContext.
        Toast.makeText(ChapterModel.getContext(activity), "点击去充值!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
