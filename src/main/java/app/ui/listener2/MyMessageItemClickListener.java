/*
 * Item click handler for a list in MyMessageFeedBackActivity that starts a different activity
 * depending on the tapped row.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemInformationActivity;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;

public class MyMessageItemClickListener implements AdapterView.OnItemClickListener {
    public final MyMessageFeedBackActivity activity;

    public MyMessageItemClickListener(MyMessageFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Row 0 opens TheQuestionActivity with STATUS_MESSAGE set to Test_Questions, and row 1
        // opens SystemInformationActivity with no extras. Any other position builds the intent but
        // starts nothing.
        switch (position) {
            case 0:
                intent.setClass(activity, TheQuestionActivity.class);
                intent.putExtra("STATUS_MESSAGE", "Test_Questions");
                activity.startActivity(intent);
                break;
            case 1:
                intent.setClass(activity, SystemInformationActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
