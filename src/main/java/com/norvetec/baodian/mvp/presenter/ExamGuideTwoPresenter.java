/*
 * Shows one level of an exam-guide tree that the activity already holds, without any network
 * request. A tapped entry opens either a deeper level or a web view. setViews fills the adapter
 * from activity.getData().getChilds() and dismisses the loading indicator, and the click listener
 * indexes that same child list by position. An entry with a non-empty child list reopens this
 * screen with that entry, so each level is its own ExamGuideTwoActivity; a leaf entry is
 * serialized to JSON and passed to a component call.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.google.gson.GsonBuilder;
import app.mvp.contract.ReportContract;
import app.ui.callback2.BaseTaskPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideTwoAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamGuideTwoPresenter extends BaseTaskPresenter implements ReportContract.ReportPresenter, InitView, LifecycleObserver {

    public ExamGuideTwoActivity activity;
    public RecyclerView recyclerView;
    public ExamGuideTwoAdapter adapter;
    /**
     * Sent as the tag parameter of the web-view component call, marking which screen made the
     * call.
     */
    public final String TAG = "ExamGuideTwoPresenter";

    public ExamGuideTwoPresenter(ExamGuideTwoActivity activity) {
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
        LinearLayoutManager cLinearLayoutManager = new LinearLayoutManager(activity);
        cLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(cLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initUtil() {
        adapter = new ExamGuideTwoAdapter(activity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // With no model here, only the adapter, the list view and the activity are cleared.
        super.onDestroy();
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    @Override
    public void setListener() {
        adapter.setItemListener((view, position) -> {
            // An entry whose child list is null or empty is treated as a leaf and goes to the web
            // view branch.
            if (activity.getData().getChilds().get(position).getChilds() != null && activity.getData().getChilds().get(position).getChilds().size() > 0) {
                Intent intent = new Intent(activity, ExamGuideTwoActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_data), (Serializable) activity.getData().getChilds().get(position));
                activity.startActivity(intent);
            } else {
                // Leaf entry: open it in the web view component as JSON
                ExamGuideBean.ChildBean.ChildsBeanX childsBeanX = activity.getData().getChilds().get(position);
                // Gson serializes the leaf as it stands. The component receives that JSON under
                // the intent_tag_json key, together with TAG under intent_tag_tag, and is
                // addressed as "ComponentThree" with the action "WebViewActivity".
                String json = new GsonBuilder().create().toJson(childsBeanX);
                CC.obtainBuilder("ComponentThree")
                        .setActionName("WebViewActivity")
                        .addParam(activity.getResources().getString(R.string.intent_tag_tag), TAG).addParam(activity.getResources().getString(R.string.intent_tag_json), json).build().call();
            }
        });
    }

    @Override
    public void setViews() {
        // The cast requires getChilds() to return an ArrayList at runtime; any other List type
        // throws ClassCastException here, while the constructor is still running.
        adapter.setItems((ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>) activity.getData().getChilds());
        activity.dismissLoading();
    }

    @Override
    public void netForView() {

    }
}
