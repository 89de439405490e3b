/*
 * Shows the activity's data as a vertical list in SprintPackageThreeAdapter. The constructor runs
 * initUtil, findViews, setViews and setListener in order, so the adapter exists before it is
 * attached, filled and given a listener. No network work is done: netForView is empty and is not
 * called. A click only shows a toast naming the clicked data item.
 */
package com.norvetec.baodian.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.mvp.contract.NoteContract2;
import app.presenter.LifecycleDelegate;
import app.ui.callback2.BaseTaskPresenter;

import com.norvetec.baodian.mvp.ui.activity.SprintPackageThreeActivity;
import com.norvetec.baodian.mvp.ui.adapter.SprintPackageThreeAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.util.ArrayList;

/**
 * <p>
 * Title:SprintPackageThreePresenter
 * </p>
 * <p>
 * Description:时空包（整百的）
 * </p>
 */
public class SprintPackageThreePresenter extends BaseTaskPresenter implements NoteContract2.NoteItemSource, InitView, LifecycleObserver {
    public RecyclerView recyclerView;
    public LifecycleDelegate model;
    public SprintPackageThreeAdapter adapter;
    public SprintPackageThreeActivity activity;

    public SprintPackageThreePresenter(SprintPackageThreeActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {
        // The model is kept only so onDestroy can pass the destroy call on to it.
        model = new LifecycleDelegate(activity);
        adapter = new SprintPackageThreeAdapter(activity);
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
    public void setViews() {
        // Raw cast: getData() must return an ArrayList at runtime, or a ClassCastException is
        // thrown here.
        adapter.setChapters((ArrayList) activity.getData());
    }

    @Override
    public void netForView() {

    }

    @SuppressWarnings("unchecked")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)//管理presenter生命周期
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the model, then the references are dropped.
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
    public void setListener() {

        // The cast selects the OnItemClickListener type for the lambda; pos indexes getData(), the
        // same list handed to the adapter in setViews.
        adapter.setOnItemClickListener((OnItemClickListener) (view, pos) -> {
            activity.showToast("跳转到   " + String.valueOf(activity.getData().get(pos)));
        });

    }

}
