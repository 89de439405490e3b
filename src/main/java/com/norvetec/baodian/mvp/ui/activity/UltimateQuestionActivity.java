/*
 * Screen showing one RecyclerView under a title taken from the launching intent. onCreate sets the
 * layout, reads the title in initUtil and shows it in findViews. It then creates an
 * UltimateQuestionPresenter for this activity and registers it as a lifecycle observer, so the
 * presenter receives this activity's lifecycle events.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.QuizContract;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.UltimateQuestionPresenter;
import com.norvetec.baodian.network.async.InitView;

public class UltimateQuestionActivity extends DbaseActivity implements QuizContract.QuizItemStore, InitView {


    public UltimateQuestionPresenter presenter;


    @BindView(R.id.registerexamination_rv)
    public RecyclerView mRecyclerView;

    /**
     * Starts as "", but initUtil overwrites it with the intent extra, so it becomes null when that
     * extra is not passed.
     */
    public String title = "";


    @Override
    public void findViews() {
        context.setContentTitle(title);
    }

    @Override
    public void initUtil() {
        title = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimatequestion);
        initUtil();
        findViews();
        netForView();
        setViews();
        // The presenter is built only after the title is set, and it is added as an observer so
        // lifecycle callbacks reach it without explicit calls here.
        presenter = new UltimateQuestionPresenter(this);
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
}
