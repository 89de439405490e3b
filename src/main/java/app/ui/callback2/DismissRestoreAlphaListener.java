/*
 * Restores full opacity to the host activity's window when a popup is dismissed, setting the
 * window alpha back to 1.0.
 */
package app.ui.callback2;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class DismissRestoreAlphaListener implements PopupWindow.OnDismissListener {

    public final HeadPickerDialog dialogActivity;

    public DismissRestoreAlphaListener(HeadPickerDialog dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams layoutParams = HeadPickerDialog.getActivity(dialogActivity).getWindow().getAttributes();
        // Changing the attribute object alone does nothing; it has to be written back through
        // setAttributes.
        layoutParams.alpha = 1.0F;
        HeadPickerDialog.getActivity(dialogActivity).getWindow().setAttributes(layoutParams);
    }
}
