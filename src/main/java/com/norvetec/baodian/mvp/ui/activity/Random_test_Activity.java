/*
 * Shows the random mock exam screen and lets RandomTestPresenter bind its start and modify buttons
 * by reloading exam info on every resume. The getters hand out the buttons, and setMode and
 * setTitleText let outside code set the mode and the title.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import app.ui.callback2.RandomTestPresenter;

import com.norvetec.baodian.R;

/**
 * 随机模考：开始考试 / 修改配置，两个按钮由 RandomTestPresenter 按服务器的考试规则绑定
 */
public class Random_test_Activity extends DbaseActivity {

    public RandomTestPresenter presenter;
    public Button startExamButton;
    public Button modifyConfigButton;
    //0 随机模考
    public int mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_test);
        startExamButton = findViewById(R.id.random_start_exam);
        modifyConfigButton = findViewById(R.id.random_modify_config);
        // The presenter is created only after both buttons are looked up, so they exist whenever
        // it reaches them.
        presenter = new RandomTestPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 修改配置回来后按新的规则重新绑定
        presenter.loadExamInfo();
    }

    public Button getStartExamButton() {
        return startExamButton;
    }

    public Button getModifyConfigButton() {
        return modifyConfigButton;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTitleText(String title) {
        setContentTitle(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told only after super.onDestroy has run.
        presenter.onDestroy();
    }
}
