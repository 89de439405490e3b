/*
 * Listener for the Cancel button of AnswerSubmitHelper's submit confirmation dialogs, and its
 * onClick body is empty.
 */
package app.answer;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final AnswerSubmitHelper helper;

    public CancelClickListener(AnswerSubmitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
    }
}
