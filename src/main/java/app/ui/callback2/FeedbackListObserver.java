/*
 * Handles the talk list reply for the feedback list screen. Each emitted list replaces the
 * activity's reply list with the replies of the row at the activity's position, and wires the
 * look-answer row to open that question. onSubscribe, onError and onComplete do nothing, so a
 * failed load leaves the screen unchanged and the subscription cannot be disposed from here.
 */
package app.ui.callback2;

import android.content.Intent;

import app.chapter.adapter.TalkReplyAdapter;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.FeedBackListActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the replies of the report at the screen's position; its "查看" row opens that question.
 */
public class FeedbackListObserver implements Observer<FeedTalkListBean> {

    public final FeedbackListPresenter presenter;

    public FeedbackListObserver(FeedbackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        FeedBackListActivity activity = presenter.activity6;
        List<FeedTalkListBean.DataBean.RowsBean> rows = feedTalkListBean.getData().getRows();
        // A fresh list on every emission means the new adapter never shares the previous one's
        // data.
        activity.replyList = new ArrayList<>();
        // activity.position must be a valid index into rows, or this throws
        // IndexOutOfBoundsException.
        FeedTalkListBean.DataBean.RowsBean row = rows.get(activity.position);
        activity.replyList.addAll(row.getReplyList());
        activity.feedListView.setAdapter(new TalkReplyAdapter(activity, activity.replyList, row.getErrorTestFeedbackID(), row.getChildTableID(), row.getAllTestID()));
        // The listener gets the whole row list, the same position and a fresh Intent, and reads
        // the question ids only when clicked.
        activity.intentLookAnswer.setOnClickListener(new FeedbackLookAnswerClickListener(this, rows, activity.position, new Intent()));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
