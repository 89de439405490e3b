/*
 * Click listener that, on any click of its view, dismisses the dialog that
 * ActionSheetDialog.getDialog returns for the wrapped sheet.
 */
package app.mirinia;

import android.view.View;

import com.norvetec.baodian.utils.ActionSheetDialog;

/**
 * 关闭弹窗点击监听器
 */
public class DismissClickListener implements View.OnClickListener {

    public final ActionSheetDialog dialog;

    public DismissClickListener(ActionSheetDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog.getDialog(dialog).dismiss();
    }
}
