package app.ui.callback2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the reports still waiting for a teacher answer, or the empty-state text when there are
 * none. The loading indicator shown by loadNoTalkList is hidden either way.
 */
public class NoTalkListObserver implements Observer<FeedTalkListBean> {

    public final NoTalkAnswerPresenter presenter;

    public NoTalkListObserver(NoTalkAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        presenter.activity4.dismissLoading();
        presenter.rows.clear();
        if (feedTalkListBean.getData() != null && feedTalkListBean.getData().getRows() != null) {
            // the list answers every report (the answer page and the feedback list read the answered ones there too): only those without a reply
            for (FeedTalkListBean.DataBean.RowsBean row : feedTalkListBean.getData().getRows())
                if (row.getReplyList() == null || row.getReplyList().isEmpty()) presenter.rows.add(row);
        }
        presenter.recyclerView.refreshComplete();
        if (presenter.rows.isEmpty()) {
            presenter.emptyText.setVisibility(View.VISIBLE);
            presenter.recyclerView.setVisibility(View.GONE);
        } else {
            presenter.emptyText.setVisibility(View.GONE);
            presenter.recyclerView.setVisibility(View.VISIBLE);
            presenter.recyclerView.setLayoutManager(new LinearLayoutManager(presenter.activity4));
            MessageFeedBackAdapter adapter = new MessageFeedBackAdapter(presenter.rows, presenter.activity4, 0);
            adapter.setListener(presenter.activity4);
            presenter.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.activity4.dismissLoading();
        presenter.recyclerView.refreshComplete();
    }

    @Override
    public void onComplete() {

    }
}
