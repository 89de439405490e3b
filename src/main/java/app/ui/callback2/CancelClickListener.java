/*
 * Cancel-button listener for the reset dialog; it keeps the presenter, but its onClick takes no
 * action.
 */
package app.ui.callback2;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final AnswerCardPresenter presenter;

    public CancelClickListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

    }
}
