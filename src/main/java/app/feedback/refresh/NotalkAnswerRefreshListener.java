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
        // The presenter reloads the list (one page of up to 50 rows).
        NotalkAnswerFragment.presenterOf(fragment).loadNoTalkList();
    }

    @Override
    public void onLoadMore() {
        // The list is not paged, so there is nothing more to load; the list just stops waiting.
        NotalkAnswerFragment.recyclerViewOf(fragment).refreshComplete();
    }
}
