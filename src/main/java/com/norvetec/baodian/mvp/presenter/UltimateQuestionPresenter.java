/*
 * Shows a chapter list with per-chapter progress. Loading runs as two chained background requests.
 * setViews starts request 3, which fetches the user's topic statistics; on success they are stored
 * in userTopics, subjectId is derived, and request 2 fetches the chapter tree. That tree is
 * wrapped in a synthetic root, fillProgress copies the statistics into the leaves and sums them
 * upward, and the root's children go to the adapter. Tapping a row opens the second-level screen
 * with the chapter at that position.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mirinia.StringCheckUtil;
import app.mvp.contract.QuizContract;
import app.presenter.ChapterPresenter;
import app.ui.callback2.BaseTaskPresenter;
import app.ui.dialog.AlertDialogBuilder;
import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.UltimateQuestionAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UltimateQuestionPresenter extends BaseTaskPresenter implements
        QuizContract.QuizItemSource, InitView, LifecycleObserver {

    //辅助类
    public ChapterPresenter dataHelper;
    //UI
    public RecyclerView recyclerView;
    public UltimateQuestionActivity activity;
    public String subjectId;
    public String subjectType = "allsubject";
    public UltimateQuestionAdapter adapter;
    /**
     * Holds the statistics from request 3, matched to chapters by chapter id. They must be filled
     * before request 2's response is processed, and the request chaining guarantees this.
     */
    public List<UserStasticsTopicBean.DataBean> userTopics;


    /**
     * Order matters here. initUtil creates dataHelper and adapter, findViews fetches and
     * configures recyclerView, setViews attaches the adapter and starts the first request, and
     * setListener needs the adapter to exist.
     */
    public UltimateQuestionPresenter(UltimateQuestionActivity activity2) {
        super(activity2);
        activity = activity2;
        userTopics = new ArrayList<>();
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    /**
     * 填充章节数的完成率
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX fillProgress(Chapter_Classa_List_Bean.ChildsBeanXX chaptersBean, int chapterType) {

        // With no statistics the bean is returned unchanged, whether it is a leaf or an inner
        // node.
        if (userTopics != null && userTopics.size() > 0) {
            // For a leaf, the first statistic with a matching chapter id is copied in: testCount
            // becomes the done count and rightCount the right count. If nothing matches, the leaf
            // keeps its values.
            if (chaptersBean.getChilds() == null) {
                for (int i = 0; i < userTopics.size(); i++) {


                    // Type 0 matches on the chapter's own ID; any other type matches on its
                    // material chapter ID.
                    if (chapterType == 0) {

                        if (chaptersBean.getID() == userTopics.get(i).getCptID()) {


                            chaptersBean.setDoneNum(userTopics.get(i).getTestCount());
                            chaptersBean.setRightNum(userTopics.get(i).getRightCount());
                            return chaptersBean;
                        }

                    } else {
                        if (chaptersBean.getMaterialCptID() == userTopics.get(i).getCptID()) {

                            chaptersBean.setDoneNum(userTopics.get(i).getTestCount());
                            chaptersBean.setRightNum(userTopics.get(i).getRightCount());
                            return chaptersBean;
                        }

                    }


                }

            } else {

                // For an inner node, each child is filled recursively and its totals are added in.
                // Example: children with testNum 10 and 5, doneNum 4 and 2, and rightNum 3 and 1
                // give this node 15, 6 and 4. The setters run inside the loop, so the node holds
                // partial sums until the last child is added. A node with an empty child list
                // keeps its values.
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = chaptersBean.getChilds();
                int testSum = 0;
                int doneSum = 0;
                int corectSum = 0;

                for (int i = 0; i < childs.size(); i++) {

                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanX1 = fillProgress(childs.get(i), chapterType);
                    testSum = testSum + childsBeanX1.getTestNum();
                    doneSum = doneSum + childsBeanX1.getDoneNum();
                    corectSum = corectSum + childsBeanX1.getRightNum();

                    chaptersBean.setTestNum(testSum);
                    chaptersBean.setDoneNum(doneSum);
                    chaptersBean.setRightNum(corectSum);

                }


            }

        }

        return chaptersBean;

    }

    /**
     * Runs off the main thread. The request number chooses the call, and the returned value
     * arrives in onSuccess under the same number.
     */
    @Override
    public Object doInBackground(int requestType) throws Exception {

        switch (requestType) {

            case 2:

                // Fetches the chapter tree for subjectId, using the app names of the user held by
                // dataHelper.
                return httpUtils.getUltimateQuestionInfo(dataHelper.userLazy.get().getAppEName(), "1", subjectId, dataHelper.userLazy.get().getAppVnName());


            case 3:


                // Fetches topic statistics for the current app and user.
                return httpUtils.getUserMsdtNum(dataHelper.userLazy.get().getAppID(), dataHelper.userLazy.get().getGuid(), 1);


            default:
                return super.doInBackground(requestType);
        }

    }

    @Override
    public void findViews() {

        // recyclerView must be set here, before setViews attaches the adapter to it.
        recyclerView = activity.getRecyclerView();

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);


    }

    @Override
    public void initUtil() {

        // Both the helper and the adapter are created here, so setViews and setListener depend on
        // this running first.
        dataHelper = new ChapterPresenter(activity);




        adapter = new UltimateQuestionAdapter(activity);

    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // Releases the helper, adapter, view and activity references. userTopics is emptied but
        // stays non-null.
        if (dataHelper != null)
            dataHelper.onDestroy();
        dataHelper = null;

        adapter = null;


        userTopics.clear();
        recyclerView = null;
        activity = null;
    }

    @Override
    public void onFailure(int requestType, int errorCode, Object object) {
        // Any failed request ends the loading state and shows a network error dialog.
        activity.dismissLoading();
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        dialogBuilder.create()
                .setMessage("网络好像不太给力啊~~~")
                .setPosButton("重新刷新", v -> {


                })
                .setNegButton("取消", v -> {


                })
                .show();
    }

    @Override
    public void onSuccess(int requestType, Object object) {

        switch (requestType) {


            case 2:
                // Parses the response into dataHelper, then reads the parsed list back from it.
                dataHelper.parseChapterMenu((String) object);

                ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> data = (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) dataHelper.getChapters();

                // A synthetic root whose children are the parsed chapters, so one fillProgress
                // call fills the whole tree. Only its children are shown.
                Chapter_Classa_List_Bean.ChildsBeanXX childsBeanX = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "",
                        data, 0);
                Chapter_Classa_List_Bean.ChildsBeanXX bean = fillProgress(childsBeanX, 0);

                adapter.setChapters((ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) bean.getChilds());

                activity.dismissLoading();

                break;

            case 3:

                // Null or unsuccessful responses, or too short a version string, fall through to
                // dismissLoading, and no chapter request is made.
                if (object != null) {


                    String integr = (String) object;

                    if (StringCheckUtil.isSuccessResponse(integr)) {


                        dataHelper.parseTopicStats(integr);

                        UserStasticsTopicBean topicStatsBean = dataHelper.getTopicStats();

                        userTopics.clear();
                        userTopics.addAll(topicStatsBean.getData());

                        // Drops the first character of the version string. When more than one
                        // character remains, one more is dropped to form subjectId: "ab123" gives
                        // temp "b123" and subjectId "123".
                        String temp =dataHelper.buildAppVersions().substring(1);

                        if (temp != null && temp.length()>1) {
                            subjectId = temp.substring(1);
                            // This break leaves the switch with loading still shown; request 2's
                            // success dismisses it.
                            requestData(2);
                            break;
                        }
                    }


                }

                activity.dismissLoading();

                break;


        }

    }

    @Override
    public void setListener() {

        // The position indexes dataHelper's parsed chapter list, the one the adapter's rows were
        // built from. The chapter is passed as a Serializable extra.
        adapter.setOnItemClickListener((OnItemClickListener) (view, position) -> {

            Intent intent = new Intent(activity, UltimateQuestionTwoActivity.class);

            intent.putExtra(activity.getResources().getString(R.string.intent_tag_data), (Serializable) dataHelper.getChapters().get(position));
            activity.startActivity(intent);

        });


    }

    @Override
    public void setViews() {

        recyclerView.setAdapter(adapter);

        // Request 3 comes first, so the statistics are in place before the chapters arrive.
        activity.showLoading();
        requestData(3);

    }


}
