/*
 * Lists system information in a RecyclerView, with a hint text that can take the list's place.
 * onCreate sets the layout and runs the InitView hooks in order. It then creates
 * SystemInformationPresenter with this activity and registers it as a lifecycle observer, so the
 * presenter receives lifecycle events from that point on. Every hook is empty except findViews,
 * which sets the screen title from a string resource.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.GuideContract;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SystemInformationPresenter;
import com.norvetec.baodian.network.async.InitView;

public class SystemInformationActivity extends DbaseActivity implements GuideContract.GuideNavigator, InitView, LifecycleObserver {
    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.systeminformation_tv_hite)
    public TextView systeminformationTvHite;
    public SystemInformationPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systeminformation);
        initUtil();
        findViews();
        setViews();
        presenter = new SystemInformationPresenter(this);
        // A newly added observer is first brought up to the activity's current state, which here
        // is the created state.
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        context.setContentTitle(getResources().getString(R.string.system_information_title));

    }

    @Override
    public void setViews() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Shows the hint text in place of the list; it sets up no monitoring.
     */
    public void initNetworkMonitor() {
        mRecyclerView.setVisibility(View.GONE);
        systeminformationTvHite.setVisibility(View.VISIBLE);
    }


    /**
     * Does the reverse of initNetworkMonitor, showing the list and hiding the hint; nothing is
     * checked.
     */
    public void checkNetworkState() {
        mRecyclerView.setVisibility(View.VISIBLE);
        systeminformationTvHite.setVisibility(View.GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
