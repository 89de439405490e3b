/*
 * Click listener that dismisses the AlertDialog given to its constructor.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    /**
     * Must be non-null when a click arrives, since onClick dismisses it without a check.
     */
    public final AlertDialog dialog;

    public final Charge_Code_Active_Presenter owner;

    public DismissClickListener(Charge_Code_Active_Presenter chargeCodePresenter, AlertDialog dialog) {
        this.owner = chargeCodePresenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
