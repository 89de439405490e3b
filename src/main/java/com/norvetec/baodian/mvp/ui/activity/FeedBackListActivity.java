/*
 * Shows a list of feedback conversations whose loading is delegated to FeedbackListPresenter.
 * Views are bound in onCreate. A new presenter is created and loadData called on every onResume,
 * so the list is loaded again each time the screen returns to the foreground.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.ui.callback2.FeedbackListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.ArrayList;

public class FeedBackListActivity extends DbaseActivity {

    @BindView(R.id.feedListView)
    public ListView feedListView;
    @BindView(R.id.talkButton)
    public Button talkButton;
    @BindView(R.id.intentLookAnswer)
    public LinearLayout intentLookAnswer;
    public FeedbackListPresenter talkPresenter;
    public ArrayList<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list);
        ButterKnife.bind(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Replaces the previous presenter on each resume rather than reusing it.
        talkPresenter = new FeedbackListPresenter(this);
        talkPresenter.loadData();
    }
}
