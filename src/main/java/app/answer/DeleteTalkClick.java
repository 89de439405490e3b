package app.answer;

import android.app.AlertDialog;
import android.view.View;

import app.ui.callback.StringCallbacks;

/**
 * "删除" on the user's own comment closes the menu and hands the tapped view to the callback,
 * which tells delete from commit by the view id.
 */
public class DeleteTalkClick implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final StringCallbacks.ViewStringCallback callback;

    public DeleteTalkClick(DiscussDialogs owner, AlertDialog dialog, StringCallbacks.ViewStringCallback callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onStringClick(v, "");
    }
}
