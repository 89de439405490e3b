/*
 * Runs the sprint package screen. onCreate sets the layout and reads the tag name and VIP flag
 * from the intent through the base class's context. It then sets the title from the tag name,
 * creates a SprintPackagePresenter and registers it as a lifecycle observer, so the presenter
 * follows this activity's lifecycle events. The recycler view and the VIP flag (through
 * initNetworkMonitor) are exposed through getters.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.NoteContract2;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;
import com.norvetec.baodian.network.async.InitView;

//冲刺包界面
public class SprintPackageActivity extends DbaseActivity implements NoteContract2.NoteItemStore, InitView {

    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;

    public SprintPackagePresenter presenter;

    public String tagName = "";

    public boolean isVip;

    @Override
    public void findViews() {
        context.setContentTitle(tagName);
    }

    @Override
    public void initUtil() {
        // A missing tag extra makes tagName null, which then becomes the title.
        tagName =  getIntent().getStringExtra(context.getResources().getString(R.string.intent_tag_name));
        // A missing VIP extra counts as false.
        isVip =  getIntent().getBooleanExtra(context.getResources().getString(R.string.intent_tag_isvip), false);
    }


    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprintpackage);
        // initUtil must precede findViews, because the title comes from the tagName that initUtil
        // reads.
        initUtil();
        findViews();
        setViews();
        presenter = new SprintPackagePresenter(this);
        // The presenter is registered after the extras are read.
        getLifecycle().addObserver(presenter);
        setListener();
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

    public boolean initNetworkMonitor() {
        return isVip;
    }
}
