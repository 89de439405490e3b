/*
 * Closes the search activity on tap through a plain, undebounced OnClickListener that behaves the
 * same as the other back listener.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

public class ToggleSearchBacksouFinishListener implements View.OnClickListener {
    public final Toggle_Search_Activity activity;

    public ToggleSearchBacksouFinishListener(Toggle_Search_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ends the activity directly, with no call into its own click handler.
        activity.finish();
    }
}
