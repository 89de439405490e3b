/*
 * Loads the user's topic statistics into Chaper_Exercise_level_Four through BaseTaskPresenter's
 * request cycle. The constructor starts request code 3 right away. doInBackground answers code 3
 * by calling ExamApi.getUserMsdtNum with the app ID, guid2 and 1. onSuccess parses the string
 * result with StatisticsPresenter and appends the topics to the activity's data list. Other codes
 * go to the base class.
 */
package app.ui.callback2;

import android.util.Log;

import app.presenter.StatisticsPresenter;

import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.ArrayList;
import java.util.List;

public class StatsTopicTask extends BaseTaskPresenter {
    public StatisticsPresenter dataManager;
    public List<UserStasticsTopicBean.DataBean> topics;
    public Chaper_Exercise_level_Four activity;

    public StatsTopicTask(Chaper_Exercise_level_Four activity) {
        super(activity);
        this.activity = activity;
        dataManager = new StatisticsPresenter(activity);
        topics = new ArrayList<>();

        // dataManager and topics are assigned above because both the background step and the
        // result handler for code 3 use them.
        requestData(3);


        Log.e("TAGDATADTADA", "1111111111111");
    }


    @Override
    public Object doInBackground(int requestCode) throws Exception {
        switch (requestCode) {
            case 3: {
                Log.e("TAGDATADTADA", "222222222222222");
                return ExamApi.getUserMsdtNum(dataManager.getUserLoginInfo().getAppID(),
                        dataManager.getGuid2(), 1);
            }


        }
        // Any code other than 3 falls through to the base implementation.
        return super.doInBackground(requestCode);
    }

    @Override
    public void onSuccess(int resultCode, Object result) throws Exception {
        super.onSuccess(resultCode, result);
        // The base handler runs first, even for a null result; only this class's handling is
        // skipped.
        if (result == null)
            return;

        switch (resultCode) {

            case 3:

                // Only code 3 reaches this cast, and its background step returns the API result
                // that is read here as a String.
                dataManager.parseUserStatistics((String) result);
                UserStasticsTopicBean userStatistics = dataManager.getUserStatistics();

                topics.clear();
                topics.addAll(userStatistics.getData());


                Log.e("asydgasfafs", topics.toString());

                Log.e("TAGDATADTADA", "3333333333333333333");
                // topics is cleared before each fill but activity.data is not, so each code 3
                // result is appended to what the activity already holds.
                activity.data.addAll(topics);
                break;
        }
    }
}
