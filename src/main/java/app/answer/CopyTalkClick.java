/*
 * Handles the copy entry in one comment's menu. It holds the open menu dialog, a context used to
 * reach the clipboard service, and the comment bean.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

/**
 * "复制" in a comment's menu puts the comment text on the clipboard and closes the menu.
 */
public class CopyTalkClick implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Context context;
    public final QuestionDiscussInfoBean bean;

    public CopyTalkClick(DiscussDialogs owner, AlertDialog dialog, Context context, QuestionDiscussInfoBean bean) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "talk" is only the clip's label. What gets pasted is the comment's getContent text.
        clipboard.setPrimaryClip(ClipData.newPlainText("talk", bean.getContent()));
        dialog.dismiss();
    }
}
