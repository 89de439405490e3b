/*
 * Click listener that dismisses its AlertDialog and then starts the stored Intent from the stored
 * Context.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class StartActivityListener implements View.OnClickListener {
    public final DialogUtil outer;
    public final AlertDialog dialog;
    public final Context context;
    public final Intent intent;

    public StartActivityListener(DialogUtil outer, AlertDialog dialog, Context context, Intent intent) {
        this.outer = outer;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The intent is started exactly as given; no flags are added here.
        context.startActivity(intent);
    }
}
