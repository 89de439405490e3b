package app.presenter;

import android.app.Activity;

import app.data.UserSession;

import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the chapter answer card: hands in the chapter's answers, reads the score the server
 * counted for the chapter, and clears the chapter's answers (the server answers {status, msg}).
 */
public class AchievementPresenter extends HttpUtilsBasePresenter {

    public AchievementPresenter(Activity activity) {
        super(activity);
    }

    public Observable<NetBackBean> commitTestMap(Map<String, Object> params) {
        return httpUtils.commitTestPy(params);
    }

    /**
     * Answered and right counts of the chapter cptId, as the server counted them.
     */
    public Observable<AchievementBean> loadAchievement(int commited, int maxQuestions, int cptId) {
        UserSession session = UserSession.getInstance();
        return httpUtils.isShowAchievement(session.getGuid(), session.getAppID(), cptId, session.getAppEName());
    }

    /**
     * Clears the answers of the chapter named in params (cptID).
     */
    public Observable<Map<String, Object>> resetTestReply(Map<String, Object> params) {
        return httpUtils.restallAnswer(params).map(body -> (Map<String, Object>) jsonParser.fromJson(body.string(), Map.class));
    }

    public Observable<Map<String, Object>> resetTest(Map<String, Object> params) {
        return resetTestReply(params);
    }
}
