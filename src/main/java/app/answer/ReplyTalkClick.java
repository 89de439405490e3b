package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.ui.callback.StringCallbacks;

/**
 * "回复" closes the menu and opens the discussion input sheet; its text goes to the callback.
 */
public class ReplyTalkClick implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Context context;
    public final StringCallbacks.ViewStringCallback callback;

    public ReplyTalkClick(DiscussDialogs owner, AlertDialog dialog, Context context, StringCallbacks.ViewStringCallback callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.showNoteDialog(context, callback);
    }
}
