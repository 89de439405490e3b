/*
 * Hosts a MyMistakeView inside this screen and lends it the title bar and bottom views. onCreate
 * builds the view's parameter map from the intent, adds the view to the content frame and then
 * calls onReady. The getters and setBottomVisibility let other code reach the edit, title and sort
 * text views and the bottom bar.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.mistake.view.MyMistakeView;

import com.norvetec.baodian.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 温故知新的题目列表：我的错题 / 我的收藏 / 我的笔记（标题由入口的 tag 给出）
 */
public class MyMistakeTwoActivity extends DbaseActivity {

    public MyMistakeView mistakeView;
    public TextView sortView;
    public View bottomView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mistake_two);
        sortView = findViewById(R.id.mistake_sort);
        bottomView = findViewById(R.id.mistake_bottom);
        rightTitleTxt.setText("编辑");
        String title = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_tag));
        String cptId = getIntent().getStringExtra("cptId");
        Map<String, String> map = new HashMap<>();
        map.put("oldfirst", "0");
        // A missing "cptId" extra is sent as "-1", and "oldfirst" always starts at "0".
        map.put("cptId", cptId == null ? "-1" : cptId);
        mistakeView = new MyMistakeView(this, 0, title, map);
        ((FrameLayout) findViewById(R.id.mistake_content)).addView(mistakeView.view);
        // onReady is called only after the view is attached to the frame.
        mistakeView.onReady();
    }

    public TextView getEditView() {
        return rightTitleTxt;
    }

    public TextView getTitleView() {
        return contentTitleTxt;
    }

    public TextView getSortView() {
        return sortView;
    }

    public void setBottomVisibility(int visibility) {
        bottomView.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity here; it only
        // calls resumeLoading.
        mistakeView.resumeLoading();
    }
}
