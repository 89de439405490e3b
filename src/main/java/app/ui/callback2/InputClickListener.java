/*
 * Click handler for a SearchFragment's search control: it closes the soft keyboard, checks the
 * current user's permission string, and then either searches on the typed text or shows a
 * permission dialog. The host activity, result list and search start are all reached through
 * SearchFragment static accessors on the held fragment.
 */
package app.ui.callback2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

public class InputClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public InputClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((InputMethodManager) SearchFragment.getHostActivity(fragment)
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(SearchFragment.getHostActivity(fragment).getInputView(), 0);
        // The keyboard is hidden through the host activity before the permission check and the
        // query text are read.
        KeyboardUtils.hideSoftInput(SearchFragment.getHostActivity(fragment));
        // Only users holding the "BaseTest" permission may search; others get the permission dialog
        if (!StringUtils.isEmpty(UserSession.getInstance().getFpPermission())
                && UserSession.getInstance().getFpPermission().contains("BaseTest")) {
            // A blank query goes to onEmptyQuery instead of starting a search.
            if (TextUtils.isEmpty(
                    SearchFragment.getHostActivity(fragment).getSearchInput()
                            .getText().toString())) {
                fragment.onEmptyQuery();
            } else {
                // Old results are cleared before startSearch so the new query's hits are not added
                // to the previous list.
                SearchFragment.getSearchResults(fragment).clear();
                SearchFragment.startSearch(fragment);
            }
        } else {
            // The dialog text comes from the BaseTest entry, and the title from the manager's
            // general title.
            String desc = FpPermissionManager.getInstance().getContent("BaseTest");
            String title = FpPermissionManager.getInstance().getTitle();
            DialogUtil.getInstance().showBcDutyDialog(SearchFragment.getHostActivity(fragment), title, desc);
        }
    }
}
