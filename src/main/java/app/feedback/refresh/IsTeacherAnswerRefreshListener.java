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
        // The presenter refreshes before the loader reloads.
        IsTeacherAnswerFragment.getPresenter(fragment).refresh();
        IsTeacherAnswerFragment.getLoader(fragment).reload();
    }

    @Override
    public void onLoadMore() {
        IsTeacherAnswerFragment.getLoader(fragment).loadMore();
    }
}
