/*
 * Forwards a question search to httpUtils. Unlike FeedbackPresenter, it sets no schedulers, so the
 * caller picks the threads.
 */
package app.presenter;

import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;

import io.reactivex.Observable;

import java.util.Map;

public class FindQuestionsPresenter extends HttpUtilsBasePresenter{

    public FindQuestionsPresenter(Find_the_questions_Activity context) {
        super(context);
    }

    public Observable<Map> loadQuestions(Map<String, Object> map){
        return httpUtils.findQuestions(map);
    }

}
