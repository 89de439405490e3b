/*
 * Presenter for the talk list screen: it takes the recycler view and count text from the fragment,
 * builds a FeedTalkPresenter from the activity for ids and requests, and hands results to
 * TalkListSubscriber. The static accessors let that subscriber reach the rows list, recycler view,
 * count text and activity of a given presenter. Each loadTalkList call makes one request for the
 * first page.
 */
package app.ui.callback2;

import android.widget.TextView;

import app.presenter.FeedTalkPresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionTalkPresenter extends BaseTaskPresenter {

    public FeedTalkPresenter apiModel;

    public TheQuestionActivity activity5;

    public XRecyclerView recyclerView;

    /**
     * Both lists start empty rather than null.
     */
    public List<FeedTalkListBean.DataBean.RowsBean.TestInfoBean.TestItemsBean> itemList = new ArrayList<>();

    public List<FeedTalkListBean.DataBean.RowsBean> rowsList = new ArrayList<>();

    public TextView countText;

    public QuestionTalkPresenter(TheQuestionActivity activity, IsTeacherAnswerFragment fragment) {
        super(activity);
        this.activity5 = activity;
        apiModel = new FeedTalkPresenter(activity5);
        // The fragment's views are read here, so they must already exist when the presenter is
        // built.
        bindFragment(fragment);

    }

    public static List getRowsList(QuestionTalkPresenter presenter) {
        return presenter.rowsList;
    }

    public static TextView getCountText(QuestionTalkPresenter presenter) {
        return presenter.countText;
    }

    public static XRecyclerView getRecyclerView(QuestionTalkPresenter presenter) {
        return presenter.recyclerView;
    }

    public static TheQuestionActivity getActivity(QuestionTalkPresenter presenter) {
        return presenter.activity5;
    }

    private void bindFragment(IsTeacherAnswerFragment fragment) {
        recyclerView = fragment.getRecyclerView();
        countText = fragment.getNoFeedText();
    }

    public void loadTalkList() {
        HashMap<String, Object> paramsList = new HashMap<>();
        paramsList.put("guid", apiModel.getGuid2());
        paramsList.put("appID", apiModel.getAppId());
        // First page only, with up to 50 rows in the request.
        paramsList.put("curPage", 0);
        paramsList.put("eachPageNum", 50);
        apiModel.loadTeacherFeedbackList(paramsList)
                .subscribe(new TalkListSubscriber(this));
    }

}
