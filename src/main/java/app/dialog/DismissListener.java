/*
 * Click listener that only dismisses the AlertDialog it was built with; DialogUtil attaches it to
 * the close text of a purchase dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final DialogUtil outer;
    public final AlertDialog dialog;

    public DismissListener(DialogUtil outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
