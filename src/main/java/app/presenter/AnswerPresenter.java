/*
 * Handles the answer screen's network work for comments and answer submission. Comment delete and
 * report requests subscribe internally and toast the server's message on the main thread. Adding
 * comments, listing comments and submitting answers return Observables for the caller to subscribe
 * to. Submission combines the current page from the shared QuestionBankBean singleton, the passed
 * answer data and the logged-in user, and picks examType from the question bank's from entry. Raw
 * comment maps become display beans, with defaults for missing keys.
 */
package app.presenter;

import android.app.Activity;
import android.view.View;

import app.data.UserSession;
import app.mvp.contract.AnswerPageContract;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * httpUtils, plus the gson and activity fields that the observers read through this presenter,
 * come from the superclass chain, since none is declared here.
 */
public class AnswerPresenter extends HttpUtilsBasePresenter implements AnswerPageContract.AnswerRemoteModelC{
    public AnswerPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Static bridge that gives code outside this class access to the private buildDiscussBean; it
     * forwards every argument unchanged.
     */
    public static QuestionDiscussInfoBean buildDiscussBeanFor(AnswerPresenter presenter, Map map, int page, int i, String type) {
        return presenter.buildDiscussBean(map, page, i, type);
    }

    /**
     * The caller gets nothing back: the request runs on the io scheduler, and DeleteTalkObserver
     * toasts the reply's msg on the main thread, as Toast requires.
     */
    public void deleteAnswerTalk(Map<String,Object> map){
        httpUtils.deleteAnswerTalk(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteTalkObserver(this));

    }

    /**
     * Same pattern as deleteAnswerTalk, with ReportTalkObserver showing the reply's msg on the
     * main thread.
     */
    public void loadTalkReport(Map<String,Object> map) {
        httpUtils.reportAnswerTalk(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportTalkObserver(this));
    }
    /**
     * Unlike delete and report, this returns the chain and delivers results on an io thread, so a
     * subscriber must switch to the main thread before touching views. The chain emits true only
     * for status 200.
     */
    public Observable<Boolean> addAnswerTalk(Map<String,Object> map) {
        return httpUtils.answerAddtalk(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new AddTalkResultMapper(this));
    }


   @Override
   public Observable<ResponseBody> commitAnswer(QuestionPagerBean data) {
       Map<String, Object> map = new HashMap<>();
       // Each id field is read from the self-answer of the entry at getCurrentId() in
       // QuestionBankBean's pager data, not from the data argument, so that entry must exist or
       // the chain throws.
       map.put("examHistoryID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getExamHistoryId());
       map.put("appID", getAppId());
       map.put("userID", getUserId());
       map.put("cptID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getCptId());
       map.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestId());
       map.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableId());
       map.put("childTableName", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableName());
       map.put("srcID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSrcId());
       map.put("sbjID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSbjId());
       map.put("styleID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getStyleId());
       // Answer fields come from the passed data, while the ids above come from the page
       // QuestionBankBean currently points at.
       map.put("lastUserReply", data.getAnswerBean().getUserChoice());
       map.put("score", data.getAnswerBean().getScore());
       map.put("lastUserScore", data.getAnswerBean().getUserScore());
       map.put("userName", getUserLoginInfo().getUserPhone());

       map.put("guid", getUserLoginInfo().getGuid());
       map.put("spendTime", 2);
       map.put("testReply", data.getAnswerBean().getAnswer());
       map.put("clientType", "Android原生");

       // The from value is cast to String before the switch, so a null value throws
       // NullPointerException and a non-String value throws ClassCastException. Any value not
       // listed adds no examType or points at all.
       switch ((String) QuestionBankBean.getInstance().getTiKuInfo().get("from")) {
           case "NOTE":
           case "FAVE":
           case "ERROR":
           case "ZZLX":
           case "ZDALTEST":
           case "SpeakPointTest":
           case "ZXZLTEST":
           case "VIDEO_ERROR":
           case "VIDEO_FAVE":
           case "VIDEO_NOTE":
               map.put("examType", 0);
               break;
           // This case is the only one that sends examType 1, and it also adds points 1.
           case "QF3000/1000":
               map.put("examType", 1);
               map.put("points", 1);
               break;
           // Shares examType 0 with the first group of cases but differs by adding points 2.
           case "MSDT":
               map.put("examType", 0);
               map.put("points", 2);
               break;
           case "WEN_ERROR":
               map.put("examType", 3);
               break;
           case "WEN_NOTE":
               map.put("examType", 5);
               break;
           case "WEN_FAVE":
               map.put("examType", 4);
               break;
           case "YHYCTEST":
               map.put("examType", 8);
               break;
       }
       return httpUtils.commitUserAnswer(map);
   }
    /**
     * Results are delivered on an io thread, as in addAnswerTalk. DiscussListMapper receives the
     * page and data and produces the emitted list of discussion beans.
     */
    public Observable<List<QuestionDiscussInfoBean>> getDiscussList(Map<String,Object> map,QuestionPagerBean data,int page) {
        return httpUtils.getAnswerTalkList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new DiscussListMapper(this, page, data));

    }


    @Override
    public Observable<ResponseBody> commitSecondary(QuestionPagerBean data) {
        return null;
    }

    @Override
    public Observable<ResponseBody> commitTertiary(QuestionPagerBean data) {
        return null;
    }

    /**
     * Turns one raw comment map into a display bean, with a default for every missing key: empty
     * strings for text, 0 for counts and ids, 1 for userHeadID and false for isZan. The type
     * argument is stored unchanged as the type name.
     */
    private QuestionDiscussInfoBean buildDiscussBean(Map<String,Object> map, int page,int i,String type){
        QuestionDiscussInfoBean discussInfoBean = new QuestionDiscussInfoBean();
        String nickName = map.get("nickName") != null ? map.get("nickName").toString() : "";
        String content = map.get("content") != null ? map.get("content").toString() : "";
        // Numbers are read through toString and Double.valueOf, then truncated. A value of 3.0 or
        // the string "3" becomes 3, and a non-numeric string throws NumberFormatException.
        int zanCount = map.get("commendCount") != null ? Double.valueOf(map.get("commendCount").toString()).intValue() : 0;
        // True only when the value truncates to exactly 1: 1.0 gives true, while 0 or 2 gives
        // false.
        boolean isZan = map.get("isCommended") != null && Double.valueOf(map.get("isCommended").toString()).intValue() == 1;
        String createTime = map.get("createTime") != null ? map.get("createTime").toString() : "";
        int discussID = map.get("discussionID") != null ? Double.valueOf(map.get("discussionID").toString()).intValue() : 0;
        // Unlike the other ids, a missing userHeadID defaults to 1, not 0.
        int userHeadID = map.get("userHeadID") != null ? Double.valueOf(map.get("userHeadID").toString()).intValue() : 1;
        int userID = map.get("userID") != null ? Double.valueOf(map.get("userID").toString()).intValue() : 0;
        String hfContent = map.get("replyContent") != null ? map.get("replyContent").toString() : "";
        String hfNickName = map.get("replyNickName") != null ? map.get("replyNickName").toString() : "";
        int replyUserID = map.get("replyUserID") != null ? Double.valueOf(map.get("replyUserID").toString()).intValue() : 0;
        // When replyToID is absent, the reply layout visibility is left unset here. For example, 0
        // makes the layout VISIBLE and -1 makes it GONE.
        if (map.get("replyToID") != null) {
            int replyToID = Double.valueOf(map.get("replyToID").toString()).intValue();  //replyToID 不大于 -1 时隐藏回复布局
            if (replyToID > -1) {
                discussInfoBean.setHfLayoutVisibility(View.VISIBLE);
            } else {
                discussInfoBean.setHfLayoutVisibility(View.GONE);
            }
        }
        // Only the first item of the first page shows the line; page 1 with i 0, or page 0 with i
        // 2, gets GONE.
        if (page == 0 && i == 0) {
            discussInfoBean.setLineVisibility(View.VISIBLE);
        } else {
            discussInfoBean.setLineVisibility(View.GONE);
        }
        discussInfoBean.setTypeName(type);
        discussInfoBean.setNickName(nickName);
        discussInfoBean.setContent(content);
        discussInfoBean.setZanCount(zanCount);
        discussInfoBean.setZan(isZan);
        discussInfoBean.setCreateTime(createTime);
        discussInfoBean.setDiscussionID(discussID);
        discussInfoBean.setUserHeadID(userHeadID);
        discussInfoBean.setUserID(userID);
        discussInfoBean.setHfContent(hfContent);
        discussInfoBean.setHfNickName(hfNickName);
        discussInfoBean.setReplyUserID(replyUserID);
        return discussInfoBean;

    }

    /**
     * Sends the bean's current isZan flag together with the discussion id and the session guid,
     * and lets ToastMessageObserver report the reply on the main thread.
     */
    public void likeDiscuss(QuestionDiscussInfoBean data) {
        boolean self = data.isZan();
        UserLoginBean.UserLoginInfo userInfo = UserSession.getInstance().loadLoginInfo();
        Map<String,Object> dianzans = new HashMap<>();
        dianzans.put("discussionID",data.getDiscussionID());
        dianzans.put("guid",userInfo.getGuid());
        // The flag is sent as it stands, not inverted: isZan true sends 1 and false sends 0.
        if(self){
            dianzans.put("isCommended",1);
        }else {
            dianzans.put("isCommended",0);
        }
        dianzans.put("client","Android原生");
        httpUtils.setDianZan(dianzans).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastMessageObserver(this));
    }
}
