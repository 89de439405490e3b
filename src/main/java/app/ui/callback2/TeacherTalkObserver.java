/*
 * Switches the feedback screen between its empty and non-empty states from the teacher talk
 * response. With no entries it shows the feedback list view and the first commit button; with
 * entries it shows the talk list and the second commit button, loads replies for the first entry's
 * error id, and wires that button to FeedbackAgainClickListener. A load error shows a toast.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TeacherTalkObserver implements Observer<TeacherTalkBean> {

    public final AnswerFeedbackPresenter owner;

    public TeacherTalkObserver(AnswerFeedbackPresenter answerFeedbackPresenter) {
        this.owner = answerFeedbackPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TeacherTalkBean teacherTalkBean) {
        // Each branch sets all four views, so none keeps its state from an earlier response.
        if (teacherTalkBean.getData().size() == 0) {
            AnswerFeedbackPresenter.getActivity(owner).answerFanKuiList.setVisibility(View.VISIBLE);
            AnswerFeedbackPresenter.getActivity(owner).talkList.setVisibility(View.GONE);
            AnswerFeedbackPresenter.getActivity(owner).commitFeedback.setVisibility(View.VISIBLE);
            AnswerFeedbackPresenter.getActivity(owner).commitFeedbackagain.setVisibility(View.GONE);
        } else {
            AnswerFeedbackPresenter.getActivity(owner).answerFanKuiList.setVisibility(View.GONE);
            AnswerFeedbackPresenter.getActivity(owner).talkList.setVisibility(View.VISIBLE);
            AnswerFeedbackPresenter.getActivity(owner).commitFeedback.setVisibility(View.GONE);
            AnswerFeedbackPresenter.getActivity(owner).commitFeedbackagain.setVisibility(View.VISIBLE);
            Log.e("TAKGFGSLFHSSS", teacherTalkBean.getData().toString());
            // Only the first entry counts; with ids [7, 9] replies load for 7.
            int errorID = teacherTalkBean.getData().get(0).getErrorTestFeedbackID();
            // An id of 0 skips the reply request, yet the button below is still wired with 0.
            if (errorID != 0) {
                AnswerFeedbackPresenter.requestFeedbackList(owner, errorID);
            }
            AnswerFeedbackPresenter.getActivity(owner).commitFeedbackagain.setOnClickListener(new FeedbackAgainClickListener(this, errorID));
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(AnswerFeedbackPresenter.getActivity(owner), "反馈加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
