/*
 * Start screen for one chosen item: the "name" extra becomes both the page title and the name
 * label, and a click on the start view goes to RobPointsClickListener with this activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.presenter.RobPointsChildPresenter;
import app.ui.listener2.RobPointsClickListener;
import com.norvetec.baodian.R;

/**
 * 抢分：所选的必刷题 / 重点题，点开始进入答题
 */
public class Rob_points_ActivityChild extends DbaseActivity {

    public RobPointsChildPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_points_child);
        String name = getIntent().getStringExtra("name");
        setContentTitle(name);
        ((TextView) findViewById(R.id.rob_child_name)).setText(name);
        presenter = new RobPointsChildPresenter(this);
        findViewById(R.id.rob_child_start).setOnClickListener(new RobPointsClickListener(this));
    }

    public static RobPointsChildPresenter getPresenter(Rob_points_ActivityChild child) {
        // Static access to the presenter, which is null until onCreate sets it.
        return child.presenter;
    }
}
