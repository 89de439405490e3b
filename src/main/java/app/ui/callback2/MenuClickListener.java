/*
 * Click listener that opens the head picker dialog's menu through showMenu, whichever view was
 * clicked.
 */
package app.ui.callback2;

import android.view.View;

public class MenuClickListener implements View.OnClickListener {
    public final HeadPickerDialog pickerDialog;

    public MenuClickListener(HeadPickerDialog pickerDialog) {
        this.pickerDialog = pickerDialog;
    }

    @Override
    public void onClick(View v) {
        this.pickerDialog.showMenu();
    }
}
