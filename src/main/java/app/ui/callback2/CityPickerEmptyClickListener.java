/*
 * CityPickerView uses it for the province and city tabs and for the cancel button of the confirm
 * dialog.
 */
package app.ui.callback2;

import android.view.View;

/**
 * Clicks handled here have no effect.
 */
public class CityPickerEmptyClickListener implements View.OnClickListener {

    public final CityPickerView owner;

    public CityPickerEmptyClickListener(CityPickerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
