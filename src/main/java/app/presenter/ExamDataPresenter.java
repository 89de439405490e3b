/*
 * Holds parsed exam and chapter data for one screen and exposes the network calls that fetch it.
 * Data arrives in two ways: the setters and contract callbacks parse JSON strings into the public
 * fields, and the zip in request stores the chapter head and chapter list fetched with the
 * logged-in user's session. Each getter returns whatever was stored last, so a field stays null
 * until its setter, callback or combined request has run.
 */
package app.presenter;

import android.app.Activity;

import app.data.UserSession;
import app.mvp.contract.SharingContract;

import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.NewAnswerBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserAnswerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.entity.UserIteamBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.UserVipInforBean;
import com.norvetec.baodian.entity.ZhangHead;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class ExamDataPresenter extends HttpUtilsBasePresenter implements SharingContract.SharingPresenter {

    /**
     * Written both by deleteSharing, from JSON, and by request, from the chapter-list response, so
     * whichever runs last wins.
     */
    public Chapter_List_Bean chapterList;
    public DiaLogBean diaLog;
    public NewAnswerBean newAnswer;
    public UserAnswerBean userAnswer;
    public UserAnswerIteamBean userAnswerIteam;
    public UserIteamBankBean userIteamBank;
    public UserStasticsTopicBean userStasticsTopic;
    public UserVipInforBean userVipInfor;
    public ZhangHead zhangHead;

    public ExamDataPresenter(Activity context) {
        super(context);
    }

    public Chapter_List_Bean getChapterList() {
        return chapterList;
    }

    public DiaLogBean getDiaLog() {
        return diaLog;
    }

    public NewAnswerBean getNewAnswer() {
        return newAnswer;
    }

    public UserAnswerBean getUserAnswer() {
        return userAnswer;
    }

    public UserAnswerIteamBean getUserAnswerIteam() {
        return userAnswerIteam;
    }

    public UserIteamBankBean getUserIteamBank() {
        return userIteamBank;
    }

    public UserStasticsTopicBean getUserStasticsTopic() {
        return userStasticsTopic;
    }

    public UserVipInforBean getUserVipInfor() {
        return userVipInfor;
    }

    public ZhangHead getZhangHead() {
        return zhangHead;
    }

    /**
     * Returns the same field as getDiaLog, so both reflect the last setDiaLog call.
     */
    public DiaLogBean getDiaLogData() {
        return diaLog;
    }

    @Override
    public void shareTo(String json) {
        userIteamBank = JsonUtils.fromJson(json, UserIteamBankBean.class);
    }

    @Override
    public Observable<SharingBean> loadSharing(int uID, String exerciseID) {
        // The request is only built here; the caller subscribes and handles the SharingBean, and
        // this presenter keeps nothing from it.
        return httpUtils.yearsOfSharing(uID, exerciseID);
    }

    @Override
    public Observable<PracticeSharingBean> loadPracticeSharing(int uID, String exerciseID) {
        return httpUtils.preacticeSharing(uID, exerciseID);
    }

    @Override
    public void deleteSharing(String json) {
        // The parsed result goes into chapterList and replaces any list previously stored by
        // request.
        chapterList = JsonUtils.fromJson(json, Chapter_List_Bean.class);
    }

    public void setDiaLog(String diaLog) {
        this.diaLog = JsonUtils.fromJson(diaLog, DiaLogBean.class);
    }

    public void setUserStasticsTopic(String userStasticsTopic) {
        this.userStasticsTopic = JsonUtils.fromJson(userStasticsTopic, UserStasticsTopicBean.class);
    }

    public void setUserAnswerIteam(String userAnswerIteam) {
        this.userAnswerIteam = JsonUtils.fromJson(userAnswerIteam, UserAnswerIteamBean.class);
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = JsonUtils.fromJson(userAnswer, UserAnswerBean.class);
    }

    public void setUserVipInfor(String userVipInfor) {
        this.userVipInfor = JsonUtils.fromJson(userVipInfor, UserVipInforBean.class);
    }

    public void setZhangHead(String zhangHead) {
        this.zhangHead = JsonUtils.fromJson(zhangHead, ZhangHead.class);
    }

    public Observable<ResponseBody> getPremenu(Map<String, Object> map) {
        return httpUtils.getPremenu(map);
    }

    /**
     * The chapter head (answer counts) of the logged-in user's subject.
     */
    public Observable<ZhangHead> firstRequest() {
        // The session singleton is read when this method runs, so it must already hold the current
        // user's guid and app id.
        UserSession session = UserSession.getInstance();
        return httpUtils.getZhangHeadDataNew(session.getGuid(), session.getAppID());
    }

    /**
     * The chapter list of the logged-in user's subject.
     */
    public Observable<Chapter_List_Bean> secondRequest() {
        // The session's getAppEName value and the fixed second argument "1" are read when this
        // method runs, not when the Observable is subscribed.
        return httpUtils.getUserChapterNewListsTwo(UserSession.getInstance().getAppEName(), "1");
    }

    /**
     * Runs both requests together and keeps their answers in zhangHead and chapterList.
     */
    public Observable<Object> request(Observable<ZhangHead> head, Observable<Chapter_List_Bean> chapters) {
        // zip waits until both sources have emitted and pairs their items in order, so both fields
        // are written together. If either source errors, the combined stream errors and neither
        // field is written for that pair.
        return Observable.zip(head, chapters, (h, c) -> {
            zhangHead = h;
            chapterList = c;
            // The presenter itself is emitted so subscribers can read zhangHead and chapterList,
            // which are assigned just before it.
            return this;
        });
    }
}
