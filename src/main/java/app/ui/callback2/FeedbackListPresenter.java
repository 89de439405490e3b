package app.ui.callback2;

import app.presenter.FeedTalkPresenter;

import com.norvetec.baodian.mvp.ui.activity.FeedBackListActivity;

import java.util.HashMap;

/**
 * The feedback list screen: loads the user's question reports and shows the replies of the one at
 * the screen's position.
 */
public class FeedbackListPresenter extends BaseTaskPresenter {

    public FeedTalkPresenter apiModel;

    public FeedBackListActivity activity6;

    public FeedbackListPresenter(FeedBackListActivity activity) {
        super(activity);
        this.activity6 = activity;
        apiModel = new FeedTalkPresenter(activity);
    }

    public static FeedBackListActivity getActivity(FeedbackListPresenter presenter) {
        return presenter.activity6;
    }

    /**
     * Like the other talk lists: the first page only, up to 50 rows.
     */
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("guid", apiModel.getGuid2());
        params.put("appID", apiModel.getAppId());
        params.put("curPage", 0);
        params.put("eachPageNum", 50);
        apiModel.loadTalkList(params)
                .subscribe(new FeedbackListObserver(this));
    }
}
