/*
 * Holds the parsed results of an exam or practice session and issues the related network calls.
 * Callers pass raw JSON into shareTo, deleteSharing, parseUserAnswer and parseCommitPy. Each of
 * these decodes into one of the four fields, replacing any earlier value, and the getters return
 * those fields. A getter therefore returns null until its matching parse call has run.
 * getAchievements and submitTest build their requests from the current UserSession, run on the IO
 * scheduler and pass on only status-200 responses.
 */
package app.presenter;

import android.app.Activity;

import app.data.UserSession;
import app.mvp.contract.SharingContract;

import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserAnswerBean;
import com.norvetec.baodian.entity.UserCommitPyBean;
import com.norvetec.baodian.entity.UserErrorTestBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ExamResultLoader extends HttpUtilsBasePresenter implements SharingContract.SharingPresenter {

    /**
     * Filled by shareTo, which parses its argument as a LookAnswerBean.
     */
    public LookAnswerBean lookAnswer;
    public UserAnswerBean userAnswer;
    public UserCommitPyBean commitPy;
    /**
     * Filled by deleteSharing, which parses its argument as a UserErrorTestBean.
     */
    public UserErrorTestBean errorTest;

    public ExamResultLoader(Activity activity) {
        super(activity);
    }


    public LookAnswerBean getLookAnswer() {
        return lookAnswer;
    }

    public UserAnswerBean getUserAnswer() {
        return userAnswer;
    }

    public UserCommitPyBean getCommitPy() {
        return commitPy;
    }

    public UserErrorTestBean getErrorTest() {
        return errorTest;
    }

    @Override
    public void shareTo(String responseBody) {
        lookAnswer = jsonParser.fromJson(responseBody, LookAnswerBean.class);
    }

    public Observable<AchievementBean> getAchievements(int result) {
        // Guid, app ID and getAppEName are read from the UserSession singleton at call time.
        // Responses with any status other than 200 are dropped, so the subscriber receives nothing
        // for them rather than an error.
        return httpUtils.isShowAchievement(
                UserSession.getInstance().getGuid(),
                UserSession.getInstance().getAppID(), result,
                UserSession.getInstance().getAppEName())
                .subscribeOn(Schedulers.io())
                .filter(res -> res.getStatus() == 200);
    }


    @Override
    public void deleteSharing(String responseBody) {
        errorTest = jsonParser.fromJson(responseBody, UserErrorTestBean.class);
    }

    public void parseUserAnswer(String responseBody) {
        userAnswer = jsonParser.fromJson(responseBody, UserAnswerBean.class);
    }


    public void parseCommitPy(String responseBody) {
        commitPy = jsonParser.fromJson(responseBody, UserCommitPyBean.class);
    }


    /**
     * The map is rebuilt on each call from the current UserSession. The JSON string goes under
     * replsysJson and the int under points. As in getAchievements, non-200 responses are filtered
     * out.
     */
    public Observable<NetBackBean> submitTest(String reslstSysJsonTwo, int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("appID", UserSession.getInstance().getAppID());
        map.put("replsysJson", reslstSysJsonTwo);
        map.put("points", i);
        return httpUtils.commitTestPy(map)
                .subscribeOn(Schedulers.io())
                .filter(res -> res.getStatus() == 200);
    }


    @Override
    public Observable<SharingBean> loadSharing(int postIdInt, String userName) {
        return null;
    }

    @Override
    public Observable<PracticeSharingBean> loadPracticeSharing(int postIdInt, String userName) {
        return null;
    }

}
