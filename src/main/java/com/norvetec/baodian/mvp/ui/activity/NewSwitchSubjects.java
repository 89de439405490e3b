/*
 * Holds the subject-switching screen's search view, two lists and title-bar views, and exposes
 * them through getters. The fields are filled by NewSwitchSubjects_ViewBinding, and
 * SwitchSubjectPresenter is created in onCreate.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.callback2.SwitchSubjectPresenter;

import butterknife.BindView;

import com.norvetec.baodian.R;

/**
 * 切换科目：右侧考试大类，左侧所选大类下的分类
 */
public class NewSwitchSubjects extends DbaseActivity {

    /**
     * NewSwitchSubjects_ViewBinding uses these same ids, so an id changed here must also change
     * there.
     */
    @BindView(R.id.switch_search)
    public TextView searchView;//搜索入口
    @BindView(R.id.switch_left_list)
    public ListView leftList;
    @BindView(R.id.switch_right_list)
    public ListView rightList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_switch_subjects);
        // No reference to the presenter is kept, so the activity cannot call it later.
        new SwitchSubjectPresenter(this);
    }

    public TextView getTitleLeft() {
        return leftTitleTxt;
    }

    public TextView getTitleRight() {
        return rightTitleTxt;
    }

    public void setTitleText(String title) {
        setContentTitle(title);
    }

    public TextView getSearchView() {
        return searchView;
    }

    public ListView getLeftList() {
        return leftList;
    }

    public ListView getRightList() {
        return rightList;
    }
}
