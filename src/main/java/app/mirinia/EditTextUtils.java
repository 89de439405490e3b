/*
 * Sets an EditText's hint and replaces all of its input filters with a single maximum-length
 * filter.
 */
package app.mirinia;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框：提示文字与最大字数
 */
public class EditTextUtils {

    public static void setHintAndMaxLength(EditText editText, String hint, int maxLength) {
        editText.setHint(hint);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
