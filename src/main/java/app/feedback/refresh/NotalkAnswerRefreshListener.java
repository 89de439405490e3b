package app.feedback.refresh;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

/**
 * Pull-to-refresh and paging hook for this feedback list; every call goes through the fragment's
 * static accessors.
 */
public class NotalkAnswerRefreshListener implements XRecyclerView.LoadingListener {

    public final NotalkAnswerFragment fragment;

    public NotalkAnswerRefreshListener(NotalkAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The presenter refreshes before the loader reloads.
        NotalkAnswerFragment.getPresenter(fragment).refresh();
        NotalkAnswerFragment.getLoader(fragment).reload();
    }

    @Override
    public void onLoadMore() {
        NotalkAnswerFragment.getLoader(fragment).loadMore();
    }
}
