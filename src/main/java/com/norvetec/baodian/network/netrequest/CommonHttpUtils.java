/*
 * Wraps the app's HTTP endpoints. The constructor builds one Retrofit client and one
 * RetrofitCommonApiInterfaces proxy. Each method joins a host constant with a path and passes that
 * full address, plus its parameters, to the matching interface method. Methods returning
 * Observable give Retrofit's cold observables, which send nothing until subscribed. Methods
 * returning String execute the call through string() and block the calling thread. Every request
 * goes through CommonInterceptor, LoginInterceptor and ServerInterceptor and uses the shared
 * response cache.
 */
package com.norvetec.baodian.network.netrequest;

import android.content.Context;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.HomeDialog;
import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.PictureListBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SeizeSixtyProcessBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.TeacherTalkBean;
import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.entity.UserInformation;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.network.async.NetInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import app.presenter.RetrofitBasePresenter;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具：创建 Retrofit，并把常用接口包装成带完整地址的方法
 */
public class CommonHttpUtils {

    /**
     * Service hosts; each endpoint below is one of these plus a path.
     */
    private static final String USER = "https://user.service.example";
    private static final String ACTIVITY = "https://activity.service.example";
    private static final String EXAM = "https://exam.service.example";
    private static final String VIDEO = "https://video.service.example";
    private static final String PAY = "https://pay.service.example";

    private final Context context;
    /**
     * Created once in the constructor and reused by every method.
     */
    private final RetrofitCommonApiInterfaces api;

    public CommonHttpUtils(Context context) {
        this.context = context;
        this.api = getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    public Retrofit getRetrofit() {
        // The builder requires a base URL, but the methods here pass full addresses. Interceptors
        // run in the order added: common parameters go on before LoginInterceptor and
        // ServerInterceptor see the request, and ServerInterceptor handles the response first on
        // the way back. Each call builds a new client.
        return new Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new NetInterceptor.CommonInterceptor())
                        .addInterceptor(new NetInterceptor.LoginInterceptor(context))
                        .addInterceptor(new ServerInterceptor())
                        .cache(RetrofitBasePresenter.sharedCache(context))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static String string(Call<ResponseBody> call) throws IOException {
        // Runs the call synchronously. Retrofit gives a null body for a non-2xx response, so that
        // case returns an empty string.
        ResponseBody body = call.execute().body();
        return body == null ? "" : body.string();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        // Takes alternating keys and values: map("type", 2) gives {type=2}. An odd count throws
        // ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a
        // repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---- 账号 ----

    public Observable<AstatusBean> getRegisterCode(String phone, String steam, int type, String appType) {
        // type stays an Integer in the map; agentCode is a fixed value added to every code
        // request.
        return api.getRegisterCode(USER + "/api/user/getRegisterCode", map("phone", phone, "steam", steam, "type", type, "appType", appType, "agentCode", "9080"));
    }

    public Observable<AstatusBean> resettingPwd(String phone, String password, String key) {
        // The phone is sent as userName, the password as userPass and the key as code.
        return api.resettingPwd(USER + "/api/user/resettingPwd", map("userName", phone, "userPass", password, "code", key));
    }

    public Observable<AstatusBean> getPhoneIsRegister(String phone) {
        // Sends the same fixed agent value as getRegisterCode.
        return api.getPhoneIsRegister(USER + "/api/user/phoneIsRegister", phone, "9080");
    }

    public Observable<ResponseBody> setChangePwd(Map<String, Object> param) {
        // The caller's map is sent unchanged, and the raw ResponseBody is left for the caller to
        // read and close.
        return api.setChangePwd(USER + "/api/user/changePwd", param);
    }

    public Observable<ResponseBody> setDeleteUserNumber(Map<String, Object> param) {
        return api.setDeleteUserNumber(USER + "/api/user/deleteUser", param);
    }

    public Observable<UserInformation> getUserData(String guid, int userID) {
        return api.getUserData(USER + "/api/user/getUserData", guid, userID);
    }

    public Observable<ResponseBody> setUserData(Map<String, Object> param) {
        return api.setUserData(USER + "/api/user/setUserData", param);
    }

    public Observable<ResponseBody> setHeaderImageMr(Map<String, Object> param) {
        return api.setHeaderImageMr(USER + "/api/user/setHeaderImage", param);
    }

    public Observable<AstatusBean> updateUserSubject(Map<String, String> params) {
        // Takes a String-only map and parses the reply as AstatusBean.
        return api.updateUserSubject(USER + "/api/user/setLastApp", params);
    }

    // ---- 考试类别、科目 ----

    public Observable<ResponseBody> getNewTypeJobAll(String ksbClassID) {
        // ksbClassID is passed through as given, and the reply is left raw.
        return api.getNewTypeJobAll(ACTIVITY + "/api/research/getKsbClassInfo", ksbClassID);
    }

    public Observable<HomeDialog> setShowHomeDialog(Map<String, String> params) {
        return api.setHomeDialog(USER + "/api/newauth/getusernewauth", params);
    }

    public Observable<ResponseBody> isUserOldAndNew() {
        // Sends no parameters of its own, only those CommonInterceptor adds.
        return api.isUserOldAndNew(USER + "/api/user/isUserOldAndNew");
    }

    // ---- 题库、章节、统计 ----

    public Observable<ResponseBody> UserItembankTwo() {
        // This method, testUserItembanks and testUserItembank all reach the same path. The first
        // two return observables through different interface methods, and the third returns a
        // blocking string.
        return api.UserItembankTwo(EXAM + "/api/exam/userItembank");
    }

    public Observable<ResponseBody> testUserItembanks() {
        return api.UserItembanks(EXAM + "/api/exam/userItembank");
    }

    public String testUserItembank() throws IOException {
        return string(api.UserItembank(EXAM + "/api/exam/userItembank"));
    }

    /** moduleNew "1" 新题库，"0" 旧题库 */
    public Observable<Chapter_List_Bean> getQuestionBank(String appEName, String moduleNew) {
        // Only the exact text "1" picks the new menu, which also receives moduleNew. "0", any
        // other value or null picks the old menu, which takes no moduleNew.
        return "1".equals(moduleNew) ? api.getNewQuestionBank(EXAM + "/api/exam/getChapterMenuNew", appEName, moduleNew)
                : api.getOldQuestionBank(EXAM + "/api/exam/getChapterMenu", appEName);
    }

    public Observable<Chapter_List_Bean> getUserChapterNewListsTwo(String appEName, String moduleNew) {
        // Always uses the new-menu path, whatever moduleNew holds.
        return api.postChapterNewLists(EXAM + "/api/exam/getChapterMenuNew", appEName, moduleNew);
    }

    public Observable<Chapter_List_Bean> getUserChapterOldList(String appEName) {
        return api.postChapterOldLists(EXAM + "/api/exam/getChapterMenu", appEName);
    }

    public Observable<UserStasticsTopicBean> getRightNums(String appID, String guid) {
        // appID goes as text here, while most methods below take an int.
        return api.getUsetRightNums(EXAM + "/api/exam/getUserRightNum", appID, guid);
    }

    public String getUserMsdtNum(int appID, String guid, int moduleNew) throws IOException {
        // Blocks until the reply arrives.
        return string(api.getMsdtDataNum(EXAM + "/api/exam/getMsdtDataNum", appID, guid, moduleNew));
    }

    public Observable<Map> getTestExAddPyNight(Map<String, Object> body) {
        // Uses an address of its own rather than one of the host constants, and the reply is a
        // loose Map.
        return api.getTestExAddPyNight("https://testbank.example/api/exam/getChapterTestExAddPyNight", body);
    }

    public Observable<ZhangHead> getZhangHeadDataNew(String guid, int appID) {
        return api.getUserHeadDataNew(EXAM + "/api/exam/getUserHeadData", guid, appID);
    }

    public Observable<ResponseBody> judgeUserVipInfos(String appEName, String guid, String appVn) {
        // Sends appEName, guid and appVn and returns the raw body.
        return api.UserVipInfos(USER + "/api/user/vipApp", appEName, guid, appVn);
    }

    public Observable<ResponseBody> getPremenu(Map<String, Object> body) {
        return api.getPremenu(EXAM + "/api/exam/getPremenu", body);
    }

    public Observable<ResponseBody> restallAnswer(Map<String, Object> params) {
        return api.restallAnswer(EXAM + "/api/exam/restallAnswer", params);
    }

    public Observable<SharingBean> yearsOfSharing(int appID, String guid) {
        return api.yearsOfSharing(EXAM + "/api/share/years", appID, guid);
    }

    public Observable<PracticeSharingBean> preacticeSharing(int appID, String guid) {
        return api.practiceSharing(EXAM + "/api/share/practice", appID, guid);
    }

    public Observable<ResponseBody> CommitShare(Map<String, Object> params) {
        // CommitShare and CommitShareL post to the same path through two interface methods.
        return api.commitShare(EXAM + "/api/share/commit", params);
    }

    public Observable<ResponseBody> CommitShareL(Map<String, Object> params) {
        return api.commitShareL(EXAM + "/api/share/commit", params);
    }

    public Observable<Map> getRobpCptTest(Map<String, Object> body) {
        // The reply comes back as a loose Map for the caller to pick apart.
        return api.getRobpCptTest(EXAM + "/api/grabPoint/getRobpCptTest", body);
    }

    public Observable<Map> findQuestions(Map<String, Object> params) {
        return api.findQuestion(EXAM + "/api/searchTest/getTestByTestKeyApi", params);
    }

    public Observable<NetBackBean> commitTestPy(Map<String, Object> params) {
        return api.commitTestPy(EXAM + "/api/exam/commitTestPy", params);
    }

    public Observable<VolumeBean> getUserAnswerNum(Map<String, Object> body) {
        return api.getUserAnserNum(EXAM + "/api/exam/getUserAnswerNum", body);
    }

    public Observable<MeasurementBean> getEvaluationTest(String appID, String guid, int cptID, int type) {
        return api.getEvaluationTest(EXAM + "/api/exam/getEvaluationTest", appID, guid, cptID, type);
    }

    public Observable<AchievementBean> isShowAchievement(String guid, int appID, int type, String appEName) {
        return api.isShowAchievement(EXAM + "/api/achievement/getSpecialTest", guid, appID, type, appEName);
    }

    public Observable<PictureListBean> getJkzxTwoData(String guid, int appID, Object chapterID) {
        // chapterID is turned into text with String.valueOf, so 12 becomes "12" and null becomes
        // "null".
        return api.getJkzxTwoData(EXAM + "/api/exam/getJkzxTwoData", guid, appID, String.valueOf(chapterID));
    }

    public String getOccupationInfo() throws IOException {
        return string(api.getOccupationInfo(ACTIVITY + "/api/research/getKsbClass"));
    }

    public String getUltimateQuestionInfo(String appEName, String isYTMJ, Object subjectID, Object vn) throws IOException {
        // Sends appEName, isYTMJ, vn as text and a fixed 0.
        return string(api.getUltimateQuestionInfo(EXAM + "/api/simulationTest/getList", appEName, isYTMJ, String.valueOf(vn), 0));
    }

    /** 用户在某页作答的图片和位置 */
    public String commitUserAnswerData(Object pictureUrl, Object appID, Object userID, Object cptID, Object marginLeft, Object pageIndex,
                                       Object answerKey, Object rowCount, Object columnCount, Object spacing, Object userAnswer,
                                       Object textSize, Object tag, Object userName, Object guid, Object type, Object answerData) throws IOException {
        // Seventeen values go into one map, with userAnswer sent as lastUserReply and answerData
        // as answer. commitUserAnswer posts a ready map to this same path.
        return string(api.getUserAnswerCollection(EXAM + "/api/exam/updateUserReplys", map("pictureUrl", pictureUrl, "appID", appID,
                "userID", userID, "cptID", cptID, "marginLeft", marginLeft, "pageIndex", pageIndex, "answerKey", answerKey,
                "rowCount", rowCount, "columnCount", columnCount, "spacing", spacing, "lastUserReply", userAnswer, "textSize", textSize,
                "tag", tag, "userName", userName, "guid", guid, "type", type, "answer", answerData)));
    }

    // ---- 速背60秒 ----

    public Observable<Chapter_List_Bean> getSeizeSixtyLeftListData(String appEName, String module) {
        return api.getSeizeSixtyLeftListData(EXAM + "/api/seizeSixty/getChapterMenu", appEName, module);
    }

    public Observable<SeizeSixtyProcessBean> getSeizeSixtyRecordData(Map<String, String> params) {
        return api.getSeizeSixtyRecordData(EXAM + "/api/seizeSixty/getRecord", params);
    }

    // ---- 模拟考试 ----

    public Observable<UserRandomRealBean> getUserRandoRuel(int appID, int isCby) {
        return api.getUserRandomRule(EXAM + "/api/simulationTest/getRandomRule", appID, isCby);
    }

    public Observable<StartExaminationBean> startUserExamination(int appID, String guid) {
        return api.startExamination(EXAM + "/api/simulationTest/startExamination", appID, guid);
    }

    public Observable<ResponseBody> setUserAnsertSJ(int type, String guid, String appID, String answer) {
        // Builds the body from four values, sending answer under replsysJson. setUserAnsertSJ1
        // posts a ready body to the same path through the same interface method.
        return api.setUserSjAnswer1(EXAM + "/api/simulationTest/setUserSjAnswer", map("type", type, "guid", guid, "appID", appID, "replsysJson", answer));
    }

    public Observable<ResponseBody> setUserAnsertSJ1(Map<String, Object> body) {
        return api.setUserSjAnswer1(EXAM + "/api/simulationTest/setUserSjAnswer", body);
    }

    public Observable<ResponseBody> saveExamConfig(Map<String, Object> params) {
        // Same path, but through a different interface method that takes four separate values from
        // the map. A missing key gives null. A value of another type, such as appID stored as the
        // text "5", throws ClassCastException before any request is made.
        return api.setUserSjAnswer(EXAM + "/api/simulationTest/setUserSjAnswer", (Integer) params.get("appID"),
                (String) params.get("simulationExamJson"), (String) params.get("configTitle"), (String) params.get("guid"));
    }

    // ---- 反馈、讨论 ----

    public Observable<FeedBackBean> createViewFeed(Map<String, Object> params) {
        return api.createViewFeed(ACTIVITY + "/api/errorTestFeedback/createView", params);
    }

    public Observable<FeedTalkListBean> getTalkList(Map<String, Object> params) {
        // getTalkList and getTalkListResponse call the same path; this one parses
        // FeedTalkListBean, and the other returns the raw body.
        return api.getTalkList(ACTIVITY + "/api/errorTestFeedback/getTalkList", params);
    }

    public Observable<ResponseBody> getTalkListResponse(Map<String, Object> params) {
        return api.getTalkListResponse(ACTIVITY + "/api/errorTestFeedback/getTalkList", params);
    }

    public Observable<FeedTalkListBean> getTalkListTeacherAnswer(Map<String, Object> params) {
        return api.getTalkListTeacherAnswer(ACTIVITY + "/api/errorTestFeedback/getTalkListTeacherAnswer", params);
    }

    public Observable<VideoMessageBean> getVideoFeedBackList(Map<String, Object> params) {
        return api.getVideoFeedBackList(ACTIVITY + "/api/video/getFeedBackList", params);
    }

    public Observable<TeacherTalkBean> getTeacherTalk(Map<String, Object> params) {
        return api.getTeacherTalk(ACTIVITY + "/api/errorTestFeedback/getTeacherTalk", params);
    }

    public Observable<ResponseBody> commitFeedBackData(Map<String, Object> params) {
        return api.commitFeedBackData(ACTIVITY + "/api/errorTestFeedback/commitFeedBack", params);
    }

    public Observable<ResponseBody> commitImage(Map<String, RequestBody> params) {
        // Each map value is a ready RequestBody. CommonInterceptor only adds its parameters to GET
        // URLs and to form and JSON POST bodies.
        return api.commitImage(ACTIVITY + "/api/errorTestFeedback/commitImage", params);
    }

    public Observable<ResponseBody> setAcceptButton(Map<String, Object> body) {
        return api.setAcceptButton(ACTIVITY + "/api/errorTestFeedback/accept", body);
    }

    public Observable<Map> getAnswerTalkList(Map<String, Object> params) {
        // The reply is parsed as a loose Map.
        return api.getMyMessageAnswerFeedBack(ACTIVITY + "/api/discuss/getlist", params);
    }

    public Observable<NetBackBean> answerAddtalk(Map<String, Object> params) {
        return api.answerAddTalk(ACTIVITY + "/api/discuss/add", params);
    }

    public Observable<ResponseBody> commitUserAnswer(Map<String, Object> params) {
        // Posts to the same path as commitUserAnswerData, but takes the caller's map and returns
        // an observable.
        return api.commitUserAnswer(EXAM + "/api/exam/updateUserReplys", params);
    }

    public Observable<ResponseBody> deleteAnswerTalk(Map<String, Object> params) {
        return api.deleteAnswerTalk(ACTIVITY + "/api/discuss/delete", params);
    }

    public Observable<ResponseBody> reportAnswerTalk(Map<String, Object> params) {
        return api.reportAnswerTalk(ACTIVITY + "/api/discuss/report", params);
    }

    public Observable<ResponseBody> setDianZan(Map<String, Object> body) {
        return api.setDianZan(ACTIVITY + "/api/discuss/like", body);
    }

    // ---- 购买、活动、视频 ----

    public String geBuyInfo(int appID, String guid) throws IOException {
        // Sends appID as text, together with guid and fixed values, and blocks for the reply.
        return string(api.setUserContent(PAY + "/api/pricelist", String.valueOf(appID), "9080", "1", guid, "[0,1,2,5]"));
    }

    public String getLunWenPrice(int appID, Object vn) throws IOException {
        // Sends appID with two fixed values and blocks for the reply.
        return string(api.getLunWenPrice(PAY + "/api/discountlist", appID, "9080", 0));
    }

    public Observable<BannerBean> setBuyAndKaoBanner(Map<String, String> params) {
        return api.getBannerDataOne(ACTIVITY + "/api/functionalManagement/getPublishmanagement", params);
    }

    public Observable<SprintPackageInfoBean> getSprintPackageInfoTwo(Map<String, String> params) {
        return api.getSprintPackageInfoTwo(ACTIVITY + "/api/research/getSprintConfig", params);
    }

    /** 计划里的功能是否有内容 */
    public Observable<Boolean> getHasContent(String func) {
        // Posts the function name as type and maps the reply to true when its data entry is
        // non-null. {"data": []} gives true even though the list is empty. A reply without data,
        // or with "data": null, gives false.
        return api.getVideoTestData(EXAM + "/api/missproblem/getWrongNoteCollection", map("type", func))
                .map(result -> result.get("data") != null);
    }

    public Observable<VideoLevelBean> getVideoLevel(Map<String, String> params) {
        // The only call that goes to the video host.
        return api.getVideoLevel(VIDEO + "/api/video/batch/download", params);
    }
}
