/*
 * Makes the text cursor visible in the answer input of the given row holder once the user clicks.
 */
package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

public class PointsCursorShowListener implements View.OnClickListener {

    public final PointsAdapter adapter;
    public final com.norvetec.baodian.mvp.ui.adapter.PointsAdapter.MyHolder holder;

    public PointsCursorShowListener(PointsAdapter adapter, PointsAdapter.MyHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PointsAdapter.MyHolder.getAnswerInput(holder).setCursorVisible(true);
    }
}
