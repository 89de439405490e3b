/*
 * Cancel-button listener for the empty-answer dialog; it keeps the submit listener but does
 * nothing on click.
 */
package app.mirinia;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final AnswerSubmitListener submitListener;

    public CancelClickListener(AnswerSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(View v) {

    }
}
