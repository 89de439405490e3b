/*
 * Receives a page of feedback rows, takes the reply list of the row whose error feedback id
 * matches the one given at construction, and shows those replies in the activity's talkList
 * through a new TalkReplyAdapter. The matching row's child table id and test id are kept in fields
 * and passed to the adapter. A load error shows a short toast instead.
 */
package app.ui.callback2;

import app.chapter.adapter.TalkReplyAdapter;

import com.norvetec.baodian.entity.FeedTalkListBean;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedTalkObserver implements Observer<FeedTalkListBean> {

    /**
     * Fields rather than locals: they start at 0, take the last matching row's values, and keep
     * earlier values when a later response has no match.
     */
    public int allTestId;
    public int childTableId;
    public final AnswerFeedbackPresenter owner;
    public final int errorFeedbackId;

    public FeedTalkObserver(AnswerFeedbackPresenter answerFeedbackPresenter, int errorID) {
        this.owner = answerFeedbackPresenter;
        this.errorFeedbackId = errorID;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        List<FeedTalkListBean.DataBean.RowsBean> rowsBeanList = feedTalkListBean.getData().getRows();
        ArrayList<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replayList = new ArrayList();

        for (int i = 0; i < rowsBeanList.size(); i++) {
            FeedTalkListBean.DataBean.RowsBean rowsBean = rowsBeanList.get(i);
            if (errorFeedbackId == rowsBean.getErrorTestFeedbackID()) {
                // Clearing on each match makes the last matching row win; with no match the
                // adapter gets an empty list.
                replayList.clear();
                List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> datas = rowsBean.getReplyList();

                childTableId = rowsBean.getChildTableID();

                allTestId = rowsBean.getAllTestID();

                replayList.addAll(datas);
            }
        }

        TalkReplyAdapter adapter = new TalkReplyAdapter(AnswerFeedbackPresenter.getActivity(owner), replayList, errorFeedbackId, childTableId, allTestId);
        AnswerFeedbackPresenter.getActivity(owner).talkList.setAdapter(adapter);

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(AnswerFeedbackPresenter.getActivity(owner), "回复加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
