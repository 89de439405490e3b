/*
 * Runs the mock exam screen. onCreate binds the views, reads the tag name and VIP flag from the
 * intent, and uses the tag name as the title. It then creates a SimulationExamPresenter and
 * registers it as a lifecycle observer, so the presenter receives this activity's lifecycle
 * events. The recycler view, the VIP flag (through initNetworkMonitor) and the banner (through
 * checkNetworkState) are exposed to callers through public getters.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.ReviewContract;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.youth.banner.Banner;

//模拟考试
public class SimulationExamActivity extends DbaseActivity implements ReviewContract.ReviewNavigator, InitView {

    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;

    @BindView(R.id.moBanner)
    public Banner moBanner;

    public SimulationExamPresenter presenter;

    public boolean isVip;

    /**
     * Starts as an empty string, but initUtil overwrites it with the intent extra.
     */
    public String  tagName = "";

    @Override
    public void findViews() {
        context.setContentTitle(tagName);
    }

    @Override
    public void initUtil() {
        // getStringExtra returns null when the extra is absent, so the title set by findViews can
        // be null.
        tagName =  getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
        // A missing VIP extra counts as false.
        isVip =  getIntent().getBooleanExtra(getResources().getString(R.string.intent_tag_isvip), false);
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public boolean initNetworkMonitor() {
        return isVip;
    }

    public Banner checkNetworkState() {
        return moBanner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulationexam);
        ButterKnife.bind(this);
        // initUtil must run before findViews because findViews reads the tagName that initUtil
        // sets.
        initUtil();
        findViews();
        setViews();
        presenter = new SimulationExamPresenter(this);
        // Registering the presenter after construction lets it react to the lifecycle events that
        // follow onCreate.
        getLifecycle().addObserver(presenter);
        setListener();
    }
}
