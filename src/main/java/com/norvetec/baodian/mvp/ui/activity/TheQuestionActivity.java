package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.utils.NoScrollViewPager;

import java.util.ArrayList;

public class TheQuestionActivity extends DbaseActivity {

    @BindView(R.id.myVideoList)
    public XRecyclerView myVideoList;
    @BindView(R.id.answer_Pager)
    public NoScrollViewPager answerPager;
    @BindView(R.id.answerTab)
    public TabLayout answerTab;
    @BindView(R.id.answerLinlay)
    public LinearLayout answerLinlay;
    public ArrayList<String>titles;
    public ArrayList<Fragment>fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_question);
        ButterKnife.bind(this);
        // Both lists are created before the presenter is constructed, so they are non-null when it
        // receives this activity.
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        // The presenter instance is not kept in a field.
        new TheQuestionPresenter(this);
    }
}
