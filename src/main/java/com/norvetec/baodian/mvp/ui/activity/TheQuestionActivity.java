/*
 * Hosts an XRecyclerView, a tab bar with a non-scrolling pager for answers, and a dialog that
 * shows reply threads. onCreate binds the views, creates empty title and fragment lists, and
 * builds TheQuestionPresenter with this activity as its FeedTalkReplyContract view. The presenter
 * is not kept in a field. Each reply list that arrives through onReplyListLoaded is shown in an
 * alert titled "试题反馈".
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.chapter.adapter.TalkReplyAdapter;
import app.mvp.contract.FeedTalkReplyContract;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class TheQuestionActivity extends DbaseActivity implements FeedTalkReplyContract {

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
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        new TheQuestionPresenter(this);
    }

    /**
     * A tapped thread row of either tab shows its replies.
     */
    @Override
    public void onReplyListLoaded(List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList) {
        // Every call builds and shows a new dialog; TalkReplyAdapter supplies the rows and no item
        // listener is passed.
        new AlertDialog.Builder(this).setTitle("试题反馈").setAdapter(new TalkReplyAdapter(this, replyList, 0, 0, 0), null).show();
    }
}
