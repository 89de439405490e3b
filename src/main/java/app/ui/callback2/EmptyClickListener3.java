package app.ui.callback2;

import android.view.View;

/**
 * Clicks handled here have no effect.
 */
public class EmptyClickListener3 implements View.OnClickListener {

    public final CityPickerView owner;

    public EmptyClickListener3(CityPickerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
