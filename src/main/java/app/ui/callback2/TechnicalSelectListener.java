/*
 * Option picker callback that writes the selected technical title into the owner screen's field
 * and reveals its commit button.
 */
package app.ui.callback2;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

public class TechnicalSelectListener implements OnOptionsSelectListener {
    public final ArrayList options;
    public final HeadPickerDialog owner;

    public TechnicalSelectListener(HeadPickerDialog owner, ArrayList options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first wheel index is used, and each option must be a CharSequence for this
        // cast.
        HeadPickerDialog.activityOf(owner).mytechnical.setText((CharSequence) options.get(options1));
        HeadPickerDialog.activityOf(owner).commitInformation.setVisibility(View.VISIBLE);
    }
}
