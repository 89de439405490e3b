/*
 * Opens the answer card screen from the error review screen and passes the position the pager is
 * showing, so the card can start there. The result comes back to the activity under request code
 * 100.
 */
package app.module.core.mvp.ui.listener;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;

/**
 * The error screen's "题卡": opens the answer card at the question shown, as the answer page does.
 */
public class ErrorCardClickListener implements View.OnClickListener {
    public final ErrorTestActivity activity;
    public final List<SelfAnswerBean> questions;

    public ErrorCardClickListener(ErrorTestActivity activity, List<SelfAnswerBean> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Answer_interface_Activity.class);
        // ErrorPageChangeListener updates currentPosition on each page selection, so this is the
        // last page the user landed on.
        intent.putExtra("CurrentItem", activity.currentPosition);
        intent.putExtra("TYPEDATA", "Answer");
        activity.startActivityForResult(intent, 100);
    }
}
