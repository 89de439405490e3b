package app.ui.callback2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Regroups the charge code in blocks of four as it is typed and keeps the cursor at the end.
 */
public class BuyCodeTextWatcher implements TextWatcher {

    public final BuyPresenter presenter;

    public BuyCodeTextWatcher(BuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting the text calls this again; the second pass finds it already grouped.
        String formatted = presenter.insertSpaces(s.toString());
        if (!formatted.equals(s.toString())) {
            presenter.activity.buyKemuEtCode.setText(formatted);
            presenter.activity.buyKemuEtCode.setSelection(formatted.length());
        }
    }
}
