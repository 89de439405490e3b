/*
 * Shows, inside TheQuestionActivity, the list of questions the teacher has not yet replied to,
 * loaded through a NoTalkAnswerPresenter. createContentView inflates the layout and keeps the list
 * and the empty-state text. Unlike the answered list, the presenter is created in onStart, not
 * initData. Each start builds a new presenter, loads the list and replaces the refresh listener.
 * The getters and static accessors expose these objects to the presenter and the listener.
 */
package com.norvetec.baodian.mvp.ui.fragment.feedbackfragment;

import android.view.View;
import android.widget.TextView;

import app.ui.callback2.NoTalkAnswerPresenter;
import app.feedback.refresh.NotalkAnswerRefreshListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/**
 * 老师未回复
 * */

public class NotalkAnswerFragment extends AbstractDbaseFragment {
    public XRecyclerView recyclerView;
    public TextView noFeedText;
    public TheQuestionActivity activity45;
    public NoTalkAnswerPresenter presenter;

    /**
     * Static accessor for the presenter; returns null before the first onStart.
     */
    public static NoTalkAnswerPresenter presenterOf(NotalkAnswerFragment fragment) {
        return fragment.presenter;
    }

    public static XRecyclerView recyclerViewOf(NotalkAnswerFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public View createContentView() {
        // Requires a TheQuestionActivity host, or the cast throws.
        activity45=(TheQuestionActivity)getActivity();
        View view = View.inflate(activity45, R.layout.fragment_notalk, null);
        recyclerView =  view.findViewById(R.id.noAnswerTalkList);
        noFeedText=view.findViewById(R.id.yesfeedText);
        return view;
    }



    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getNoFeedText() {
        return noFeedText;
    }
    @Override
    public void onStart() {
        super.onStart();
        // A new presenter replaces the old one on every start, so the accessors always return the
        // latest one.
        presenter=new NoTalkAnswerPresenter(activity45,this);
        presenter.loadNoTalkList();
        //刷新和上拉加载
        recyclerView.setLoadingListener(new NotalkAnswerRefreshListener(this));
    }



    @Override
    public void initData() {
        super.initData();

    }
}
