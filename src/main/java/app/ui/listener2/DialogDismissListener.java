/*
 * Click handler that only closes the AlertDialog it was built with and leaves the
 * Chaper_Exercise_level_Four screen as it is.
 */
package app.ui.listener2;

import android.app.AlertDialog;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class DialogDismissListener implements View.OnClickListener {

    private final Chaper_Exercise_level_Four activity;
    private final AlertDialog dialog;

    public DialogDismissListener(Chaper_Exercise_level_Four activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
