/*
 * Shows a two-row message menu and passes taps on it to MyMessageItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.listener2.MyMessageItemClickListener;

import com.norvetec.baodian.R;

/**
 * 我的消息：第一行是试题纠错的反馈与老师回复，第二行是系统消息（行号由 MyMessageItemClickListener 对应）。
 */
public class MyMessageFeedBackActivity extends DbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_feed_back);
        context.setContentTitle("我的消息");
        ListView list = findViewById(R.id.my_message_list);
        // The listener receives positions in this array order, so adding or moving a row changes
        // what each position means.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"我的反馈", "系统消息"}));
        list.setOnItemClickListener(new MyMessageItemClickListener(this));
    }
}
