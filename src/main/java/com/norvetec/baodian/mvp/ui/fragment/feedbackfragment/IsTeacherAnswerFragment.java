/*
 * Shows, inside TheQuestionActivity, the list of questions a teacher has already replied to,
 * loaded through a QuestionTalkPresenter. createContentView inflates the layout and keeps the list
 * and the empty-state text. initData, which needs those views and the host activity, then builds
 * the presenter, starts the first load and attaches the pull-to-refresh listener. onResume reloads
 * the list, so it relies on initData having run first. The getters and static accessors let the
 * presenter and the refresh listener reach these views.
 */
package com.norvetec.baodian.mvp.ui.fragment.feedbackfragment;

import android.view.View;
import android.widget.TextView;

import app.ui.callback2.QuestionTalkPresenter;
import app.feedback.refresh.IsTeacherAnswerRefreshListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/**
 * 老师已回复
 * */
public class IsTeacherAnswerFragment extends AbstractDbaseFragment {
    public XRecyclerView recyclerView;
    public TextView noFeedText;
    public TheQuestionActivity activity44;
    public QuestionTalkPresenter presenter;

    /**
     * Static accessor for the presenter; returns null until initData has run.
     */
    public static QuestionTalkPresenter presenterOf(IsTeacherAnswerFragment fragment) {
        return fragment.presenter;
    }

    public static XRecyclerView recyclerViewOf(IsTeacherAnswerFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public View createContentView() {
        // The cast means the fragment must be hosted by TheQuestionActivity, or a
        // ClassCastException is thrown here.
        activity44=(TheQuestionActivity)getActivity();
        View view = View.inflate(activity44, R.layout.fragment_is_teacher_answer, null);
        recyclerView =  view.findViewById(R.id.teacherRecycList);
        noFeedText=view.findViewById(R.id.nofeedText);
        return view;
    }



    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getNoFeedText() {
        return noFeedText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground; presenter must already be set
        // by initData, or this throws a NullPointerException.
        presenter.loadTalkList();

    }

    @Override
    public void initData() {
        super.initData();
        // The presenter gets the activity as its context and this fragment as the view it fills.
        presenter=new QuestionTalkPresenter(activity44,this);
        presenter.loadTalkList();//获取后台数据
        // The listener receives the fragment itself and reaches the presenter and the list through
        // the accessors.
        recyclerView.setLoadingListener(new IsTeacherAnswerRefreshListener(this));

    }
}
