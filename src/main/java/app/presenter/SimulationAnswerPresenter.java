/*
 * Exposes answer-related requests as Observables, each forwarding its arguments to the matching
 * httpUtils call unchanged.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.VolumeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Thin pass-through to httpUtils for answer submission and answer counts. No schedulers are
 * applied, so callers must choose them.
 */
public class SimulationAnswerPresenter extends HttpUtilsBasePresenter {

    public SimulationAnswerPresenter(Activity activity) {
        super(activity);

    }

    public Observable<ResponseBody> postUserAnswer(Map<String, Object> map2) {
        return httpUtils.setUserAnsertSJ1(map2);
    }

    /**
     * Takes type, guid, app ID and answer string as separate arguments rather than a map; how they
     * are encoded is left to httpUtils.
     */
    public Observable<ResponseBody> submitUserAnswer(int type1, String currentStrGuid, String appID, String str) {
        return httpUtils.setUserAnsertSJ(type1, currentStrGuid, appID, str);
    }

    public Observable<VolumeBean> getAnswerNum(Map<String, Object> map) {
        return httpUtils.getUserAnswerNum(map);
    }

    /**
     * Saving the exam configuration yields the raw response body, and any parsing of it is the
     * caller's job.
     */
    public Observable<ResponseBody> saveExamConfig(Map<String, Object> map) {
        return httpUtils.saveExamConfig(map);
    }

}
