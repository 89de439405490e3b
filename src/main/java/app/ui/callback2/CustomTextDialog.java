/*
 * One eagerly built instance holds no state. Each call builds a fresh dialog on the given context.
 */
package app.ui.callback2;

import android.content.Context;

import app.answer.DiscussDialogs;
import app.ui.dialog.AlertDialogBuilder;

/**
 * Text confirm dialog: "确定" runs the task's finishDo, "取消" its cancelDo.
 */
public class CustomTextDialog {
    private static final CustomTextDialog INSTANCE = new CustomTextDialog();

    public static CustomTextDialog getInstance() {
        return INSTANCE;
    }

    public void showConfirmDialog(Context context, String message, DiscussDialogs.ConfirmOrCancelTask task) {
        // task.choose is read when 确定 is clicked, not when the dialog is built, so changes made
        // before the click are passed on.
        new AlertDialogBuilder(context).create()
                .setMessage(message)
                .setPosButton("确定", v -> task.finishDo(task.choose))
                .setNegButton("取消", v -> task.cancelDo())
                .show();
    }
}
