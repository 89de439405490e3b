/*
 * Handles a selection from an options picker by showing the chosen occupation in the occupation
 * field and revealing the commit button.
 */
package app.ui.callback2;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

public class OccupationPickListener implements OnOptionsSelectListener {
    public final HeadPickerDialog activity;
    public final ArrayList occupations;

    public OccupationPickListener(HeadPickerDialog activity, ArrayList occupations) {
        this.activity = activity;
        this.occupations = occupations;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first column index is used. Each item in occupations is cast to CharSequence,
        // so the list must hold text values.
        HeadPickerDialog.getViews(activity).myoccupation.setText((CharSequence) occupations.get(options1));
        HeadPickerDialog.getViews(activity).commitInformation.setVisibility(View.VISIBLE);
    }
}
