/*
 * Confirm-button listener for the empty-answer dialog; it keeps the submit listener but does
 * nothing on click.
 */
package app.mirinia;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final AnswerSubmitListener submitListener;

    public ConfirmClickListener(AnswerSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(View v) {

    }
}
