/*
 * Drives a second-level list screen. The adapter is built on the activity's own data list, and
 * tapping a row opens the fourth-level chapter exercise screen in MSDT mode with that row's item.
 * Background requests are numbered. Request 1 checks which item banks the user owns and sets
 * itemBankState, and only after that does request 2 ask for occupation info. Only request 1's
 * successful response is acted on here.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mirinia.StringCheckUtil;
import app.mvp.contract.NoteContract2;
import app.presenter.ItemBankPresenter;
import app.ui.callback2.BaseTaskPresenter;
import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.UltimateQuestionTwoAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;
import java.util.Map;

public class UltimateQuestionTwoPresenter extends BaseTaskPresenter implements
        NoteContract2.NoteItemSource, InitView, LifecycleObserver {

    //UI
    public UltimateQuestionTwoActivity activity;
    //辅助类
    public ItemBankPresenter dataHelper;
    public RecyclerView recyclerView;
    public UltimateQuestionTwoAdapter adapter;
    //题库标识
    public int itemBankState = 0;         //0 未购买题库的用户 1 购买了题库的用户

    /**
     * initUtil must run before findViews, which attaches the adapter that initUtil creates.
     * setViews starts nothing.
     */
    public UltimateQuestionTwoPresenter(UltimateQuestionTwoActivity activity2) {
        super(activity2);
        activity = activity2;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {

        // The request number ties each background call to its case in onSuccess.
        switch (requestType) {

            case 1:
                return httpUtils.testUserItembank();
            case 2:
                return httpUtils.getOccupationInfo();

            default:
                return super.doInBackground(requestType);

        }

    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);


    }

    @Override
    public void initUtil() {

        dataHelper = new ItemBankPresenter(activity);
        // The adapter shares the activity's data list, and the click handler reads that same list
        // by position.
        adapter = new UltimateQuestionTwoAdapter(activity.getData());

    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the helper is released and the references are dropped.
        super.onDestroy();
        if (dataHelper != null)
            dataHelper.onDestroy();
        dataHelper = null;
        recyclerView = null;
        adapter = null;
        activity = null;
    }

    @Override
    public void onFailure(int requestType, int errorCode, Object object) {
        // A failure of either request shows the same network error dialog.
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

        // Null or unsuccessful responses are ignored for every request.
        if (object != null) {
            String json = (String) object;
            if (StringCheckUtil.isSuccessResponse(json)) {
                switch (requestType) {

                    case 1:
                        @SuppressWarnings("unchecked")
                        Map<String, String> map = dataHelper.gson.fromJson(json, Map.class);

                        // The user counts as a buyer when the key for the app's name is present. A
                        // map lacking that key gives 0; a map containing it, or a null parse
                        // result, gives 1.
                        if (map != null && !map.containsKey(dataHelper.getAppEName2())) {
                            itemBankState = 0;
                        } else {
                            itemBankState = 1;
                        }

                        // Occupation info is requested only after the item bank check succeeds.
                        requestData(2);


                        break;
                }

            }
        }
    }


    @Override
    public void setListener() {

        adapter.setOnItemClickListener((adapter, view, position) -> {

            //跳转到章节练习四级 -MSDT

            Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
            intent.putExtra("STATUS", "MSDT");
            // The clicked item from the activity's list is passed whole, so it must be
            // Serializable. CtpId is sent as 0.
            intent.putExtra("childfour", (Serializable) activity.getData().get(position));


            intent.putExtra("CtpId", 0);
            activity.startActivity(intent);

        });

    }


    @Override
    public void setViews() {

    }


}
