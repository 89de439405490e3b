/*
 * Click listener whose onClick does nothing, so clicks on a view it is attached to have no effect.
 */
package app.dialog;

import android.view.View;

public class NoOpClickListener2 implements View.OnClickListener {
    public final DialogUtil owner;

    public NoOpClickListener2(DialogUtil dialogUtil) {
        this.owner = dialogUtil;
    }

    @Override
    public void onClick(View view) {
    }
}
