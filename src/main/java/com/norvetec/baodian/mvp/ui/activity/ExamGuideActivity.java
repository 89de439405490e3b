/*
 * Shows the exam preparation guide in a RecyclerView whose content is supplied by
 * ExamGuidePresenter. onCreate sets the layout and title, then creates the presenter with this
 * activity and registers it as a lifecycle observer. The presenter can reach the list through
 * getRecyclerView; the other InitView steps have empty bodies here.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.ContentContract;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ExamGuidePresenter;
import com.norvetec.baodian.network.async.InitView;

/**
 * 备考指导
 *
 */
public class ExamGuideActivity extends DbaseActivity implements ContentContract.ContentNavigator, InitView {

    public ExamGuidePresenter presenter;
    @BindView(R.id.registerexamination_rv)
    public RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examguide);
        initUtil();
        findViews();
        netForView();
        setViews();
        // Created after the title is set, so the views are already in place when it starts
        // observing the lifecycle.
        presenter = new ExamGuidePresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public void findViews() {
        context.setContentTitle(getResources().getString(R.string.exam_guide_title));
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
}
