/*
 * Serves as the confirm-button handler for the range alert that RangePageChangeListener shows when
 * tab 1 is selected. It keeps that listener as pageListener.
 */
package app.course.click;

import android.view.View;

public class PageSelectDialogListener implements View.OnClickListener {
    public final RangePageChangeListener pageListener;

    public PageSelectDialogListener(RangePageChangeListener rangeClickListener) {
        pageListener = rangeClickListener;
    }

    @Override
    public void onClick(View v) {
    }
}
