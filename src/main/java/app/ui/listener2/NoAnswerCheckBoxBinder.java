/*
 * Callback that, on receiving a result, sets the isNoAnswer checkbox inside the given view to the
 * reported value.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.CheckBox;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class NoAnswerCheckBoxBinder implements AnswerFeedBackActivity.ResultCallback {
    public final AnswerFeedBackActivity activity;
    public final View view;

    public NoAnswerCheckBoxBinder(AnswerFeedBackActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResult(boolean isNoAnswer) {
        // Looked up on each call, inside the view given at construction, not in the activity's
        // layout.
        CheckBox checkBox = view.findViewById(R.id.isNoAnswer);
        checkBox.setChecked(isNoAnswer);
    }
}
