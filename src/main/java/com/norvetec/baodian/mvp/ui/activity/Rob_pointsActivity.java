/*
 * Two-list points screen: onCreate titles the page from the name extra, finds both lists, then
 * builds RobPointsPresenter and starts its first request with the presenter's own requestOne
 * value. onDestroy passes destruction on to the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.ui.callback2.RobPointsPresenter;
import com.norvetec.baodian.R;

/**
 * 抢分：左边章节，右边所选章节的必刷题 / 重点题
 */
public class Rob_pointsActivity extends DbaseActivity {

    public RobPointsPresenter presenter;
    public ListView titleList;
    public ListView childList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_points);
        setContentTitle(getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name)));
        titleList = findViewById(R.id.rob_title_list);
        childList = findViewById(R.id.rob_child_list);
        // Both lists are found before the presenter is built, so the getters already return them
        // during its construction.
        presenter = new RobPointsPresenter(this);
        presenter.requestData(presenter.requestOne);
    }

    public ListView getTitleList() {
        return titleList;
    }

    public ListView getChildList() {
        return childList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
