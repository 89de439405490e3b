/*
 * Opens the answer page for one feedback row. The click reads that row's question IDs from the
 * list and fills the intent with the "MessageAnswerFeed" mode, a fixed title and tags 1. It then
 * starts the page from the feedback list screen.
 */
package app.ui.callback2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.List;

public class FeedbackLookAnswerClickListener implements View.OnClickListener {
    public final FeedbackListObserver owner;
    public final List list;
    public final int position;
    /**
     * The intent comes from outside, so each click sets its class and extras again on the same
     * object and overwrites the earlier values.
     */
    public final Intent intent;

    public FeedbackLookAnswerClickListener(FeedbackListObserver owner, List list, int position, Intent intent) {

        this.owner = owner;
        this.list = list;
        this.position = position;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        // An empty list does nothing. A non-empty one still needs position below its size, or get
        // throws.
        if (list.size() > 0) {
            int childTableID = ((FeedTalkListBean.DataBean.RowsBean) list.get(position)).getChildTableID();
            int allTestID = ((FeedTalkListBean.DataBean.RowsBean) list.get(position)).getAllTestID();
            intent.setClass(FeedbackListPresenter.getActivity(owner.presenter), AnswerPageActivity.class);
            intent.putExtra("Avtivity", "MessageAnswerFeed");
            intent.putExtra("TitleName", "我的反馈");
            intent.putExtra("AllTestID", allTestID);
            intent.putExtra("ChildTableID", childTableID);
            intent.putExtra("tags", 1);
            FeedbackListPresenter.getActivity(owner.presenter).startActivity(intent);
            Log.e("TADAGJAGLJAGLBCA", "" + childTableID);
        }
    }
}
