/*
 * Keeps a counter view showing the current text length and trims input once the text grows past
 * maxLength. The text passed to beforeTextChanged is stored, and afterTextChanged compares its
 * length with the limit before deleting at the cursor.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class LengthLimitTextWatcher implements TextWatcher {
    public int selectionStart;
    public int selectionEnd;
    public CharSequence previousText;
    public final int maxLength;
    public final TextView counterView;
    public final EditText editText;
    public final AnswerFeedBackActivity activity;

    public LengthLimitTextWatcher(AnswerFeedBackActivity activity, TextView counterView, EditText editText, int maxLength) {
        this.activity = activity;this.counterView = counterView;this.editText = editText;this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stores the CharSequence handed in before the edit; afterTextChanged checks its length.
        this.previousText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int count = editable.length();
        // The count is shown before any trimming below.
        this.counterView.setText("" + count);
        this.selectionStart = this.editText.getSelectionStart();
        this.selectionEnd = this.editText.getSelectionEnd();
        if (this.previousText.length() > this.maxLength) {
            // Deletes from one before the selection start through the selection end. With no
            // selection and the cursor at 150, this removes character 149, and the cursor is then
            // put back at 149.
            editable.delete(this.selectionStart - 1, this.selectionEnd);
            int tempSelection = this.selectionStart - 1;
            // Writes the trimmed text back into the field and then restores the cursor, which was
            // computed before this call.
            this.editText.setText(editable);
            this.editText.setSelection(tempSelection);
        }
    }
}
