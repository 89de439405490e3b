/*
 * Builds the two-tab question screen once a feedback-count bean arrives. It adds an unanswered and
 * an answered fragment to the presenter's fragment list, adds matching titles that carry counts,
 * creates two tabs, binds the tab layout to the pager and installs a MyFragAdapter. The fragment
 * and title lists are appended to, so each onNext adds two more entries to each.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuestionTabsObserver implements Observer<FeedTalkListBean> {
    public final TheQuestionPresenter presenter;

    public QuestionTabsObserver(TheQuestionPresenter p){ this.presenter = p; }
    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}


    @Override
    public void onNext( FeedTalkListBean f) {
        // Index 1 feeds the unanswered title and index 0 the answered one. For counts [5, 3] the
        // titles read 未回复(3) and 已回复(5); with only [5], the unanswered title shows 0.
        List<Integer> listdata = f.getData().getCount();
        // The ternary keeps the log from calling get(0) on an empty list.
        Log.e("AJKGSFKLJFGSLKFGS",listdata.size()+"---"+(listdata.isEmpty() ? null : listdata.get(0)));
        TheQuestionPresenter.getFragments(presenter).add(new NotalkAnswerFragment());
        TheQuestionPresenter.getFragments(presenter).add(new IsTeacherAnswerFragment());

        if(listdata.size()>0) {
            TheQuestionPresenter.getTitles(presenter).add("未回复(" + (listdata.size() > 1 ? listdata.get(1) : 0) + ")");
            TheQuestionPresenter.getTitles(presenter).add("已回复(" + listdata.get(0) + ")");
        }else {
            TheQuestionPresenter.getTitles(presenter).add("未回复(0)");
            TheQuestionPresenter.getTitles(presenter).add("已回复(0)");
        }

        // The tabs read titles 0 and 1, which are the ones just added only if the title list
        // started out empty.
        TheQuestionPresenter.getActivity(presenter).answerTab.addTab(TheQuestionPresenter.getActivity(presenter).answerTab.newTab().setText(TheQuestionPresenter.getTitles(presenter).get(0)));

        TheQuestionPresenter.getActivity(presenter).answerTab.addTab(TheQuestionPresenter.getActivity(presenter).answerTab.newTab().setText(TheQuestionPresenter.getTitles(presenter).get(1)));

        TheQuestionPresenter.getActivity(presenter).answerTab.setupWithViewPager(TheQuestionPresenter.getActivity(presenter).answerPager);

        // MyFragAdapter is an inner class of TheQuestionPresenter, so it has to be created through
        // the presenter instance.
        TheQuestionPresenter.MyFragAdapter pagerAdapter = presenter.new MyFragAdapter(TheQuestionPresenter.getActivity(presenter).getSupportFragmentManager());

        TheQuestionPresenter.getActivity(presenter).answerPager.setAdapter(pagerAdapter);
    }

}
