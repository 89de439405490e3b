/*
 * Click listener whose onClick does nothing; it keeps a final reference to the AnswerPageFlow it
 * receives.
 */
package app.answer;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {

    public final AnswerPageFlow owner;

    public NoopClickListener(AnswerPageFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //do nothing
    }
}
