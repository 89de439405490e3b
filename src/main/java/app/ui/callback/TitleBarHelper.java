/*
 * Static helpers for a title bar. One writes text into an IncludeTitleBinding; the other makes a
 * TextView labelled 返回 finish the given activity when clicked.
 */
package app.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;

public final class TitleBarHelper {

    public static void setTitleText(ToolbarDelegate host, IncludeTitleBinding titleBinding, String text) {
        titleBinding.setTitle(text);
    }

    public static void bindBackButton(ToolbarDelegate host, Activity activity, TextView backButton) {
        // A View keeps one OnClickListener, so this replaces any listener set on the button
        // earlier.
        backButton.setOnClickListener(v -> activity.finish());
        backButton.setText("返回");
    }
}
