package app.mirinia;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the answer box changes nothing by itself; AnswerSubmitListener reads the box when the
 * answer is submitted.
 */
public class AnswerTextWatcher implements TextWatcher {
    public final AnswerItemHolder holder;

    public AnswerTextWatcher(AnswerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
