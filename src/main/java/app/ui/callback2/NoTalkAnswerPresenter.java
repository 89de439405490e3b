/*
 * Presenter for the no-reply feedback fragment of the question screen. Construction ties it to the
 * activity, creates a FeedTalkPresenter repository from that activity, and takes the fragment's
 * recycler view and empty-state text. loadNoTalkList then requests one page of the talk list and
 * passes the reply to NoTalkListObserver, which gets this presenter as its host.
 */
package app.ui.callback2;

import android.widget.TextView;

import app.presenter.FeedTalkPresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoTalkAnswerPresenter extends BaseTaskPresenter {
    public XRecyclerView recyclerView;
    public TextView emptyText;
    public FeedTalkPresenter repository;
    public TheQuestionActivity activity4;
    /**
     * Both lists start empty rather than null.
     */
    public List<FeedTalkListBean.DataBean.RowsBean> rows = new ArrayList<>();
    public List<FeedTalkListBean.DataBean.RowsBean.TestInfoBean.TestItemsBean> testItems = new ArrayList<>();

    public NoTalkAnswerPresenter(TheQuestionActivity activity, NotalkAnswerFragment notalkAnswerFragment) {
        super(activity);
        activity4 = activity;
        repository = new FeedTalkPresenter(activity4);
        bindFragment(notalkAnswerFragment);
    }

    private void bindFragment(NotalkAnswerFragment notalkAnswerFragment) {
        recyclerView = notalkAnswerFragment.getRecyclerView();
        emptyText = notalkAnswerFragment.getNoFeedText();
    }

    public void loadNoTalkList() {
        activity4.showLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("guid", repository.getGuid2());
        paramMap.put("appID", repository.getAppId());
        // The request is always for the first page, index 0, with up to 50 rows, and no later page
        // is requested here.
        paramMap.put("curPage", 0);
        paramMap.put("eachPageNum", 50);
        repository.loadTalkList(paramMap)
                .subscribe(new NoTalkListObserver(this));
    }

}
