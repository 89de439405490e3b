/*
 * Wraps another click listener: a click first dismisses the held AlertDialog, then forwards the
 * same view to the wrapped listener, which must be non-null or the call throws.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public class DismissThenDelegateListener implements View.OnClickListener {
    public final DialogUtil outer;
    public final AlertDialog dialog;
    public final View.OnClickListener listener;

    public DismissThenDelegateListener(DialogUtil outer, AlertDialog dialog, View.OnClickListener listener) {
        this.outer = outer;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onClick(v);
    }
}
