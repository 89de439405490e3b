/*
 * Screen that shows a titled list and hands its work to a presenter. onCreate sets the layout,
 * runs the setup hooks in order, then builds a WenGuZhiXinPresenter with this activity and
 * registers it as a lifecycle observer so it receives this activity's lifecycle events. Of the
 * hooks, only findViews does work here: it sets the screen title from a string resource.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.ExamFeedbackContract;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.WenGuZhiXinPresenter;
import com.norvetec.baodian.network.async.InitView;

public class WenGuZhiXinActivity extends DbaseActivity implements ExamFeedbackContract.ExamFeedbackNavigator,InitView  {

    public WenGuZhiXinPresenter presenter;

    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        context.setContentTitle(getResources().getString(R.string.wgzx_title));
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {

    }

    /**
     * Gives the bound list to code that holds this activity.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulationexam);
        initUtil();
        findViews();
        setViews();
        presenter = new WenGuZhiXinPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }


}
