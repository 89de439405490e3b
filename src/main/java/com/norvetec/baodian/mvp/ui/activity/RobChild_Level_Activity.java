/*
 * Chapter sub-level screen: onCreate finds the list, creates RobChildLevelPresenter on this
 * activity and gives the left title view a RobChildLevelClickListener. Public wrappers and the
 * static getPresenter expose the list, the title bar and the presenter to outside code.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.callback2.RobChildLevelPresenter;
import app.ui.listener2.RobChildLevelClickListener;
import com.norvetec.baodian.R;

/**
 * 抢分章节的下一级：点章节进入答题，返回时带回编辑过的目录
 */
public class RobChild_Level_Activity extends DbaseActivity {

    public RobChildLevelPresenter presenter;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robchild_level);
        listView = findViewById(R.id.rob_level_list);
        presenter = new RobChildLevelPresenter(this);
        getLeftTitleView().setOnClickListener(new RobChildLevelClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 答题回来刷新所选章节的统计
        if (requestCode == 1) {
            // Request code 1 reloads whatever the result code is, so a cancelled return also
            // refreshes.
            presenter.loadStaticNums();
        }
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Exposes the base class's title setters under public names.
     */
    public void setTitleBarVisibility(int visibility) {
        setTitleVisibility(visibility);
    }

    public void setTitleText(String title) {
        setContentTitle(title);
    }

    public static RobChildLevelPresenter getPresenter(RobChild_Level_Activity activity) {
        // Null until onCreate has created the presenter.
        return activity.presenter;
    }
}
