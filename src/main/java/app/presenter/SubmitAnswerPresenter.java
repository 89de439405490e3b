/*
 * Sends a study-plan answer list to the exam service. submitAnswers serialises the items with Gson
 * and adds the session guid and appID, a fixed type of 0, and the planID from QuestionBankBean's
 * tiKuInfo as bookID. It then subscribes AnswerSubmitObserver, which only logs the result.
 */
package app.presenter;

import com.google.gson.Gson;
import app.data.UserSession;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA;

import org.jetbrains.annotations.NotNull;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitAnswerPresenter extends RetrofitBasePresenter {

    public SubmitAnswerPresenter(@NotNull BaseActivityA activity) {
        super(activity);
    }

    public void submitAnswers(List<UserPyBean.UserPyBeanItem> data) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("appID", UserSession.getInstance().getAppID());
        map.put("type", 0);
        map.put("answer", new Gson().toJson(data));
        Map tiKuInfo = QuestionBankBean.getInstance().getTiKuInfo();
        // tiKuInfo must contain an Integer planID. If the key is missing, the cast unboxes null
        // and throws NullPointerException before any request is sent.
        int planID = (int) tiKuInfo.get("planID");
        map.put("bookID", planID);
        getCurrentUser().getStudyPlanTest("https://api-exam.example/api/newplan/saveanswer", map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new AnswerSubmitObserver(this));
    }

    public void release() {

    }
}
