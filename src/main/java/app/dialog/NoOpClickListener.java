/*
 * Click handler whose onClick ignores every click; it only keeps the DialogUtil it is given.
 */
package app.dialog;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final DialogUtil outer;

    public NoOpClickListener(DialogUtil outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
    }
}
