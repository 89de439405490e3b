/*
 * Shows one sub-item of the exam guide, passed in as a serialized ExamGuideBean child under the
 * intent_tag_data extra. initUtil must run before findViews, which uses the item's name as the
 * title. Both run before ExamGuideTwoPresenter is created and registered as a lifecycle observer;
 * the presenter gets the item and the list through getData and getRecyclerView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.ReportContract;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.presenter.ExamGuideTwoPresenter;
import com.norvetec.baodian.network.async.InitView;

/**
 * 备考指导
 *
 */
public class ExamGuideTwoActivity extends DbaseActivity implements ReportContract.ReportNavigator, InitView {


    public ExamGuideTwoPresenter presenter;
    @BindView(R.id.registerexamination_rv)
    public RecyclerView mRecyclerView;
    public ExamGuideBean.ChildBean.ChildsBeanX childBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as ExamGuideActivity, including the same list ID.
        setContentView(R.layout.activity_examguide);
        initUtil();
        findViews();
        netForView();
        setViews();
        presenter = new ExamGuideTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {

        // Null if the extra is absent; findViews then throws a NullPointerException on getName.
        childBean = (ExamGuideBean.ChildBean.ChildsBeanX) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
    }

    @Override
    public void netForView() {

    }

    @Override
    public void findViews() {
        context.setContentTitle(childBean.getName());
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    public ExamGuideBean.ChildBean.ChildsBeanX getData() {
        return childBean;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
