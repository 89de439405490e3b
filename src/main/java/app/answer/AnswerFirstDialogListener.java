/*
 * Click handler for the only button of AnswerSubmitHelper's "answer first" warning dialog, and its
 * onClick body is empty.
 */
package app.answer;

import android.view.View;

public class AnswerFirstDialogListener implements View.OnClickListener {

    public final AnswerSubmitHelper helper;

    public AnswerFirstDialogListener(AnswerSubmitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
    }
}
