/*
 * Fills the presenter's shared rowsList from the response and switches between the list and the
 * empty-state text. The pull-to-refresh is ended on success and on error.
 */
package app.ui.callback2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapterTeacher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the reports a teacher has answered, or the empty-state text when there are none.
 */
public class TalkListSubscriber implements Observer<FeedTalkListBean> {

    public final QuestionTalkPresenter presenter;

    public TalkListSubscriber(QuestionTalkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        // The list is cleared first, so a response with no data shows the empty-state text instead
        // of stale rows.
        presenter.rowsList.clear();
        if (feedTalkListBean.getData() != null && feedTalkListBean.getData().getRows() != null) {
            presenter.rowsList.addAll(feedTalkListBean.getData().getRows());
        }
        // refreshComplete runs before the branch, so refreshing stops whether or not rows arrived.
        presenter.recyclerView.refreshComplete();
        if (presenter.rowsList.isEmpty()) {
            presenter.countText.setVisibility(View.VISIBLE);
            presenter.recyclerView.setVisibility(View.GONE);
        } else {
            presenter.countText.setVisibility(View.GONE);
            presenter.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on each non-empty response. The adapter
            // gets the presenter's rowsList itself, and activity5 acts as its listener.
            presenter.recyclerView.setLayoutManager(new LinearLayoutManager(presenter.activity5));
            MessageFeedBackAdapterTeacher adapter = new MessageFeedBackAdapterTeacher(presenter.rowsList, presenter.activity5, 0);
            adapter.setListener(presenter.activity5);
            presenter.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors only stop the refresh; the rows and their visibility stay as they were.
        presenter.recyclerView.refreshComplete();
    }

    @Override
    public void onComplete() {

    }
}
