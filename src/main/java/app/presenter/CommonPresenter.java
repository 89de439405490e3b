/*
 * Sends answer submissions, chapter-progress updates and point changes to remote endpoints through
 * one Retrofit interface built at construction. Each method picks an absolute URL and hands the
 * caller's parameters to a shared interface method, returning an Observable for the caller to
 * subscribe to. Nothing is stored between calls.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class CommonPresenter extends HttpUtilsBasePresenter {

    public RetrofitCommonApiInterfaces apiService;

    public CommonPresenter(final Activity generalContext) {
        super(generalContext);
        // The service is created once per presenter from the activity-bound HTTP helper, so every
        // method below reuses the same Retrofit instance.
        apiService = new CommonHttpUtils(generalContext).getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    public Observable<NetBackBean> saveAnswer(Map<String, Object> map) {
        return apiService.commitSuiAnswer("https://quiz-host.example/api/newplan/saveanswer",
                map);
    }

    public Observable<NetBackBean> saveChapterHistory(Map<String, Object> map) {
        return apiService.saveReadOver("https://quiz-host.example/api/chapterHistory/updateChapterHistory",
                map);
    }

    public Observable<NetBackBean> saveChapters(Map<String, Object> map) {
        return apiService.saveReadOver("https://quiz-host.example/api/newplan/updateChapters",
                map);
    }

    public Observable<ResponseBody> alterScore(String url, int type, String fr) {
        // Unlike the other calls, this one yields the raw ResponseBody, so parsing is left to the
        // subscriber.
        return apiService.ScoreAlte("https://points-host.example/api/score/alter", url, type, fr);
    }

    public Observable<NetBackBean> updateUserReplys(Map<String, Object> map) {
        return apiService.commitSuiAnswer("https://reply-host.example/api/exam/updateUserReplys",
                map);
    }
}
