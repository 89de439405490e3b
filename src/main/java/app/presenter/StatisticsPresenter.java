/*
 * Thin presenter over httpUtils for the statistics screens. Each method forwards its arguments to
 * one request and returns the Observable, and parseUserStatistics keeps one decoded
 * UserStasticsTopicBean for later reads. Only getZhangHeadData and restAllAnswer switch threads
 * here, subscribing on io and observing on main; the other requests come back with no schedulers
 * added, so callers pick the threads.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.ZhangHead;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class StatisticsPresenter extends HttpUtilsBasePresenter {
    /**
     * Null until parseUserStatistics runs, and replaced on each later call.
     */
    public UserStasticsTopicBean userStatistics;

    public StatisticsPresenter(Activity activity) {
        super(activity);
    }

    /**
     * No schedulers are added here.
     */
    public Observable<ResponseBody> getTestUserItembanks() {
        return httpUtils.testUserItembanks();
    }

    public Observable<ResponseBody> getPreMenu(Map<String ,Object> params) {
        return httpUtils.getPremenu(params);
    }

    public Observable<SharingBean> getYearsSharing(int year, String appId) {
        return httpUtils.yearsOfSharing(year, appId);
    }

    public Observable<PracticeSharingBean> getPracticeSharing(int sectionId , String appId) {
        return httpUtils.preacticeSharing(sectionId,appId);
    }

    public Observable<ZhangHead> getZhangHeadData(String guid, int appId){
        // The request runs on an io thread and results are delivered on the main thread.
        return httpUtils.getZhangHeadDataNew(guid,appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Chapter_List_Bean> getChapterNewListsTwo(String guid, String appId) {
        return httpUtils.getUserChapterNewListsTwo(guid, appId);
    }

    public Observable<Chapter_List_Bean> getChapterOldList(String guid) {
        return httpUtils.getUserChapterOldList(guid);
    }

    public Observable<ResponseBody> judgeUserVip(String memberId, String itemBankId,String appEName){
        return httpUtils.judgeUserVipInfos(memberId,itemBankId,appEName);
    }

    public Observable<ResponseBody> restAllAnswer(Map<String, Object> param){
        return httpUtils.restallAnswer(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserStasticsTopicBean>getRightNums(String verName,String memberId){
        return httpUtils.getRightNums(verName,memberId);
    }

    public void parseUserStatistics(String userAnswerResult) {
        // Gson throws JsonSyntaxException on malformed JSON, and the previous value then stays in
        // place.
        userStatistics = gson.fromJson(userAnswerResult, UserStasticsTopicBean.class);
    }

    public UserStasticsTopicBean getUserStatistics() {
        return userStatistics;
    }

}
