/*
 * Closes the chapter list activity by calling finish on it when the bound view is clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

public class BackClickListener implements View.OnClickListener {
    public final Chapter_list_Activity activity;

    public BackClickListener(Chapter_list_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
