/*
 * Takes loaded answer feedback and applies it to the answer feedback screen. Each callback reaches
 * the activity through the presenter's static accessor, so the presenter must already hold its
 * activity when events arrive. Subscription and completion are ignored, and only a value or an
 * error has any effect.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.entity.FeedBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackBeanObserver implements Observer<FeedBackBean> {
    public final AnswerFeedbackPresenter presenter;

    public FeedbackBeanObserver(AnswerFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * The activity's result handler gets the bean before any view changes its visibility.
     */
    @Override
    public void onNext(FeedBackBean feedList) {
        Log.e("TAJKDGAJKLDGALKGAL", feedList.toString());
        AnswerFeedbackPresenter.getActivity(presenter).onFeedBackResult(feedList);
        // Once all the calls below have run, the feedback list and the first commit button are
        // visible, and the talk list and the second commit button are hidden.
        AnswerFeedbackPresenter.getActivity(presenter).answerFanKuiList.setVisibility(View.GONE);
        AnswerFeedbackPresenter.getActivity(presenter).talkList.setVisibility(View.VISIBLE);
        AnswerFeedbackPresenter.getActivity(presenter).commitFeedback.setVisibility(View.GONE);
        AnswerFeedbackPresenter.getActivity(presenter).commitFeedbackagain.setVisibility(View.VISIBLE);
        AnswerFeedbackPresenter.getActivity(presenter).answerFanKuiList.setVisibility(View.VISIBLE);
        AnswerFeedbackPresenter.getActivity(presenter).talkList.setVisibility(View.GONE);
        AnswerFeedbackPresenter.getActivity(presenter).commitFeedback.setVisibility(View.VISIBLE);
        AnswerFeedbackPresenter.getActivity(presenter).commitFeedbackagain.setVisibility(View.GONE);
    }

    /**
     * Errors are logged and shown to the user, and the views keep their earlier visibility.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("FeedbackBeanObserver", "Failed to load feedback", e);
        Toast.makeText(AnswerFeedbackPresenter.getActivity(presenter), "反馈加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
