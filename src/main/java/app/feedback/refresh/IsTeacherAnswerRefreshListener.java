package app.feedback.refresh;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;

/**
 * Pull-to-refresh and paging hook for the teacher-answer list; every call goes through the
 * fragment's static accessors.
 */
public class IsTeacherAnswerRefreshListener implements XRecyclerView.LoadingListener {

    public final IsTeacherAnswerFragment fragment;

    public IsTeacherAnswerRefreshListener(IsTeacherAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The presenter reloads the list (one page of up to 50 rows).
        IsTeacherAnswerFragment.presenterOf(fragment).loadTalkList();
    }

    @Override
    public void onLoadMore() {
        // The list is not paged, so there is nothing more to load; the list just stops waiting.
        IsTeacherAnswerFragment.recyclerViewOf(fragment).refreshComplete();
    }
}
