/*
 * Serves as the confirm-button handler for the range alert shown by RangeClickListener. It keeps a
 * reference to that listener.
 */
package app.course.click;

import android.view.View;

public class RangeConfirmListener implements View.OnClickListener {
    public final RangeClickListener rangeListener;

    public RangeConfirmListener(RangeClickListener rangeClickListener) {
        rangeListener = rangeClickListener;
    }

    @Override
    public void onClick(View v) {
    }
}
