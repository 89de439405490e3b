/*
 * Finishes an address pick inside a dialog. It appends the chosen item to the picker's address
 * text, shows it on the label, passes the whole address to the activity and closes the dialog.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import java.util.ArrayList;

public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final CityPickerView parent;
    public final ArrayList items;
    public final RadioButton selectedLabel;
    public final Dialog dialog;
    public DialogItemClickListener(CityPickerView parent, ArrayList items, RadioButton selectedLabel, Dialog dialog) {
        this.parent = parent;
        this.items = items;
        this.selectedLabel = selectedLabel;
        this.dialog = dialog;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // No trailing spaces are added here, unlike in CityListClickListener, so the finished
        // address ends with this name.
        CityPickerView.getAddressBuilder(parent).append((String) items.get(i));
        selectedLabel.setText(((String) items.get(i)));
        parent.activity.setAddress(CityPickerView.getAddressBuilder(parent).toString());
        // Dismissing comes last, after the address has been handed to the activity.
        dialog.dismiss();
    }
}
