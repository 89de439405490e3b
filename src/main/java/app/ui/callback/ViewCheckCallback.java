/*
 * Callback passing a view together with a CheckBox to the implementer.
 */
package app.ui.callback;

import android.view.View;
import android.widget.CheckBox;

public interface ViewCheckCallback {
    void onViewCheck(View view, CheckBox checkBox);
}
