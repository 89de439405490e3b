/*
 * Click listener for one action-sheet row: it reports the row's fixed position to the callback,
 * then dismisses the dialog that ActionSheetDialog.getDialog returns.
 */
package app.mirinia;

import android.view.View;

import com.norvetec.baodian.utils.ActionSheetDialog;

/**
 * SheetItem点击事件监听器
 */
public class SheetItemClickListener implements View.OnClickListener {

    public final ActionSheetDialog dialog;
    public final ActionSheetDialog.OnSheetItemClickListener callback;
    /**
     * Index of the row, fixed at construction and passed unchanged to the callback.
     */
    public final int position;

    public SheetItemClickListener(ActionSheetDialog dialog, ActionSheetDialog.OnSheetItemClickListener callback, int position) {
        this.dialog = dialog;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(position);
        ActionSheetDialog.getDialog(dialog).dismiss();
    }
}
