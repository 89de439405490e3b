/*
 * Shows a two-column grid of tool menu items supplied by ToolsMenuPresenter. The constructor runs
 * initUtil, which creates the helper and an empty adapter, then findViews, which installs the grid
 * and loads the menu into the adapter. Each tap first reports a click event with user and app
 * details and the item's name. It then opens either the question search screen or the mistake list
 * screen, passing the item's name.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ClickStatReporter;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.mvp.contract.ExamFeedbackContract;
import app.presenter.ToolsMenuPresenter;
import app.ui.callback2.BaseTaskPresenter;

import dagger.Lazy;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;
import com.norvetec.baodian.mvp.ui.adapter.SimulationExamAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WenGuZhiXinPresenter extends BaseTaskPresenter implements ExamFeedbackContract.ExamFeedbackPresenter,
        InitView, LifecycleObserver {
    public WenGuZhiXinActivity activity;
    //辅助类
    public ToolsMenuPresenter helper;
    @Inject
    public Lazy<FpPermissionManager> statisticsHelper;
    //UI
    public RecyclerView recyclerView;

    public SimulationExamAdapter adapter;

    /**
     * initUtil must come first, because findViews uses both the helper and the adapter.
     */
    public WenGuZhiXinPresenter(WenGuZhiXinActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }


    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);                                //创建布局管理
        recyclerView.setLayoutManager(layoutManager);                                          //设置布局管理器
        recyclerView.setAdapter(adapter);
        // Menu items come from the helper, and click positions index the same helper list, so rows
        // and items line up.
        adapter.setNewData(helper.getMenuItems());
    }

    @Override
    public void initUtil() {
        helper = new ToolsMenuPresenter(activity);
        adapter = new SimulationExamAdapter(null);
    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the helper is released and the references are dropped.
        super.onDestroy();
        if (helper != null)
            helper.onDestroy();
        helper = null;
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Map<String, String> map = new HashMap<>();
            // These are the click report parameters; userName comes from the phone number in the
            // stored login info.
            map.put("userName", UserSession.getInstance().loadLoginInfo().getUserPhone());
            map.put("appEName", UserSession.getInstance().getAppEName());
            map.put("appName", UserSession.getInstance().getAppName());
            map.put("codeName", "ying");
            // userType is "1" only when the session holds the "BaseTest" permission; otherwise it
            // is "0".
            if (UserSession.getInstance().hasFpPermission("BaseTest")) {
                map.put("userType", "1");
            } else {
                map.put("userType", "0");
            }
            map.put("agentCode", "9080");
            map.put("appVN", String.valueOf(UserSession.getInstance().getAppVn()));
            map.put("clientType", "5");
            map.put("btnName", helper.getMenuItems().get(position).getName());
            // The report is sent on every tap, before any navigation.
            ClickStatReporter.report(activity, "https://stats.example/api/app/new/statistics/userclick", map);
            Intent intent = new Intent();
            // Only the item named "查找试题" goes to the search screen. Every other item opens
            // MyMistakeTwoActivity with its name as the tag extra.
            if (helper.getMenuItems().get(position).getName().equals("查找试题")) {
                intent.setClass(activity, Find_the_questions_Activity.class);
                activity.startActivity(intent);
            } else {
                intent.setClass(activity, MyMistakeTwoActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), helper.getMenuItems().get(position).getName());
                activity.startActivity(intent);
            }

        });
    }

    @Override
    public void setViews() {

    }


}
