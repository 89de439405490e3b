/*
 * Serves as the confirm-button handler for the range alert that RangePageChangeListener shows when
 * tab 1 is reselected. It keeps that listener as pageListener.
 */
package app.course.click;

import android.view.View;

public class PageScrollDialogListener implements View.OnClickListener {
    public final RangePageChangeListener pageListener;

    public PageScrollDialogListener(RangePageChangeListener rangeClickListener) {
        pageListener = rangeClickListener;
    }

    @Override
    public void onClick(View v) {
    }
}
