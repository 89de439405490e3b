/*
 * Toolbar contract with setup and refresh hooks plus title and back-button methods whose
 * parameters match TitleBarHelper's static helpers, minus the host argument.
 */
package app.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;

public interface ToolbarDelegate {
    void initUtil();
    void refreshView();
    void setTitle(IncludeTitleBinding titleBinding, String title);
    void bindBackButton(Activity activity, TextView backButton);
}
