/*
 * Loads a list of exam-guide entries from the network and opens the next level for a tapped entry.
 * Construction creates the model and adapter and attaches the adapter; setViews then shows loading
 * and issues request 1. doInBackground answers that request with StaticNumsApi.getExamGuideInfo,
 * using values read from the model. onSuccess parses the response into the model and hands
 * model.getChildList() to the adapter. The click listener reads that same child list, so positions
 * stay aligned as long as the adapter is filled only from it.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.AlertDialogBuilder;
import app.mvp.contract.ContentContract;
import app.presenter.ExamGuidePresenter2;
import app.ui.callback2.BaseTaskPresenter;
import app.mirinia.StringCheckUtil;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;

public class ExamGuidePresenter extends BaseTaskPresenter implements ContentContract.ContentPresenter, InitView, LifecycleObserver {

    public ExamGuideActivity activity;
    public ExamGuidePresenter2 model;
    public RecyclerView recyclerView;
    public ExamGuideAdapter adapter;

    public ExamGuidePresenter(ExamGuideActivity activity) {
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
        model = new ExamGuidePresenter2(activity);
        adapter = new ExamGuideAdapter(activity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The model's own onDestroy runs first; then every reference is cleared, the activity
        // included.
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    @Override
    public void onFailure(int what, int responseCode, Object e) {
        // A failed request dismisses the loading indicator shown in setViews before the
        // network-error dialog appears.
        activity.dismissLoading();
        new AlertDialogBuilder(activity)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPosButton("重新刷新", v -> {

                })
                .setNegButton("取消", v -> {
                })
                .show();
    }

    @Override
    public void onSuccess(int what, Object object) {

        switch (what) {
            case 1:
                // Loading is dismissed only after a successful parse; a null or unsuccessful
                // response leaves the indicator showing and the list empty.
                if (object != null) {
                    String json = (String) object;
                    boolean res = StringCheckUtil.isSuccessResponse(json);
                    if (res) {
                        model.parseGuide(json);
                        adapter.setItems(model.getChildList());
                        activity.dismissLoading();
                    }
                }
                break;
        }
    }


    @Override
    public Object doInBackground(int what) throws Exception {
        switch (what) {
            case 1:
                // Request code 1 is the only one handled here; any other code is passed to the
                // base class.
                return StaticNumsApi.getExamGuideInfo(model.getGuid2(), model.getAppId(), model.getAppEName2(), model.getGuideStatus());
            default:
                return super.doInBackground(what);
        }
    }

    @Override
    public void setListener() {
        adapter.setItemListener((view, position) -> {
            Intent intent = new Intent(activity, ExamGuideTwoActivity.class);
            // The tapped child is taken from the model's list by the same position the adapter
            // reports, and passed to ExamGuideTwoActivity as a Serializable extra under the
            // intent_tag_data key.
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_data), (Serializable) model.getChildList().get(position));
            activity.startActivity(intent);
        });
    }

    @Override
    public void setViews() {
        // The indicator is shown before the request so that onSuccess or onFailure can dismiss it.
        activity.showLoading();
        requestData(1);
    }

    @Override
    public void netForView() {

    }
}
