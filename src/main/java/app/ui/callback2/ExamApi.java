/*
 * Blocking HTTP calls to the user, activity, exam, video and pay services, each returning the raw
 * reply text. All calls share one OkHttp client with two interceptors. get turns key/value varargs
 * into query parameters, post turns them into a JSON object, and both end in execute, which reads
 * and closes the response. The String methods block and must run off the main thread. The
 * Observable variants wrap the same calls in fromCallable, so the request runs only on
 * subscription, on the subscribing thread, and an IOException arrives as onError.
 */
package app.ui.callback2;

import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import com.google.gson.Gson;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.network.async.NetInterceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 同步网络请求：在 doInBackground 里调用，返回服务器的 json 字符串
 */
public class ExamApi {

    /**
     * A single client serves every call, so connections and both interceptors are shared; the
     * interceptors run in the order they were added.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new NetInterceptor.CommonInterceptor())
            .addInterceptor(new ServerInterceptor())
            .build();

    /**
     * Media type for every JSON body posted here and for the bodies rebuilt in removeFav,
     * removeNote and getRecordOther.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Base hosts; each endpoint appends its path to one of these.
     */
    private static final String USER = "https://user.service.example";
    private static final String ACTIVITY = "https://activity.service.example";
    private static final String EXAM = "https://exam.service.example";
    private static final String VIDEO = "https://video.service.example";
    private static final String PAY = "https://pay.service.example";

    /** GET：参数按 key, value 成对给出 */
    protected static String get(String url, Object... params) throws IOException {
        // HttpUrl.parse returns null for an unparsable URL, so a bad address would throw
        // NullPointerException on this line.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        // params must come in pairs: an odd count reads past the end at params[i + 1] and throws
        // ArrayIndexOutOfBoundsException. Keys and values pass through String.valueOf, so null is
        // sent as the text "null". Example: get(url, "appID", 5) adds appID=5 to the query.
        for (int i = 0; i < params.length; i += 2) {
            builder.addQueryParameter(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        return execute(new Request.Builder().url(builder.build()).get().build());
    }

    /** POST：参数作为 json 提交 */
    protected static String post(String url, Object... params) throws IOException {
        // LinkedHashMap keeps the pairs in call order in the JSON. A repeated key keeps its first
        // position but takes the last value.
        Map<String, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            body.put(String.valueOf(params[i]), params[i + 1]);
        }
        return post(url, body);
    }

    protected static String post(String url, Map<String, ?> body) throws IOException {
        // Values keep their Java types when serialized, so an int becomes a JSON number and a
        // String a JSON string.
        return execute(new Request.Builder().url(url).post(RequestBody.create(JSON, new Gson().toJson(body))).build());
    }

    private static String execute(Request request) throws IOException {
        // try-with-resources closes the response after the body is read. The HTTP status is not
        // checked, so a non-2xx reply's body is returned like any other; only a transport failure
        // throws IOException.
        try (Response response = client.newCall(request).execute()) {
            // A missing body yields an empty string, never null.
            return response.body() == null ? "" : response.body().string();
        }
    }

    //登录
    public static String requestLogin(String userName, String passwordMd5) throws IOException {
        // The name and hashed password go in the JSON body under userID and userPass, passed
        // through unchanged.
        return post(USER + "/api/user/login", "userID", userName, "userPass", passwordMd5);
    }

    //微信登录：用 code 换 openid
    public static String wxLogin(String code) throws IOException {
        // Exchanges the authorization code at the public WeChat OAuth token endpoint; grant_type
        // is fixed.
        return get("https://api.weixin.qq.com/sns/oauth2/access_token", "appid", "YOUR_WECHAT_APP_ID",
                "secret", "YOUR_WECHAT_APP_SECRET", "code", code, "grant_type", "authorization_code");
    }

    //绑定微信
    public static String wxBind(Object guid, String openId) throws IOException {
        // Unlike post, the parameters go in the query string, and the POST body is empty with no
        // content type.
        return execute(new Request.Builder().url(HttpUrl.parse(USER + "/api/user/wxBind").newBuilder()
                .addQueryParameter("guid", String.valueOf(guid)).addQueryParameter("openID", openId).build())
                .post(RequestBody.create(null, new byte[0])).build());
    }

    //考试类别
    public static String getTypeJobInfo(String type) throws IOException {
        return get(ACTIVITY + "/api/research/getKsbClass", "agentID", "9080");
    }

    //考试类别下的分类
    public static String getRegisterExaminationInfo(Object type) throws IOException {
        // Same endpoint as getTypeJobInfo; adding KsbClassID narrows the reply to that class.
        return get(ACTIVITY + "/api/research/getKsbClass", "agentID", "9080", "KsbClassID", type);
    }

    public static Observable<TypeJobBean.ChildDataBean> getRegisterExaminationInfoRX(Object type) {
        // The request waits until subscription. The reply is parsed into ChildDataBean, and a
        // network or parse failure is delivered as onError.
        return Observable.fromCallable(() -> new Gson().fromJson(getRegisterExaminationInfo(type), TypeJobBean.ChildDataBean.class));
    }

    //类别下的科目
    public static String getSubjectInfo(Object appID, Object guid, int options) throws IOException {
        return get(ACTIVITY + "/api/app/moduleInfoX", "appID", appID, "guid", guid, "options", options, "agentCode", "9080");
    }

    //切换科目
    public static String pushNewSubject(Object appID, Object appVn, Object guid) throws IOException {
        return get(USER + "/api/user/setLastApp", "appID", appID, "appVn", appVn, "guid", guid);
    }

    //题库类型（新/旧题库）
    public static String testUserItembank() throws IOException {
        return get(EXAM + "/api/exam/userItembank");
    }

    //章节目录（旧题库）
    public static String getUserChapterList(String appEName) throws IOException {
        return get(EXAM + "/api/exam/getChapterMenu", "appEName", appEName);
    }

    //章节目录（新题库）
    public static String getUserChapterNewLists(String appEName, String moduleNew) throws IOException {
        return get(EXAM + "/api/exam/getChapterMenuNew", "appEName", appEName, "moduleNew", moduleNew);
    }

    //各章节做题数、正确数
    public static String getRightNum(Object guid, Object appID, String cptIDs) throws IOException {
        // The key is literally "[cptIDs]", brackets included, and cptIDs is sent unchanged as one
        // string.
        return get(EXAM + "/api/exam/getUserRightNum", "guid", guid, "appID", appID, "[cptIDs]", cptIDs);
    }

    public static String getNumNew(Object guid, Object appID, String materialCptID, String bookID, Object chapterType) throws IOException {
        // moduleNew is fixed to 1, while materialCptID, bookID and chapterType come from the
        // caller.
        return get(EXAM + "/api/exam/getUserRightNumNew", "guid", guid, "appID", appID, "materialCptID", materialCptID,
                "moduleNew", 1, "bookID", bookID, "chapterType", chapterType);
    }

    //VIP 信息
    public static String judgeUserVipInfo(String appEName, String guid, String appVn) throws IOException {
        return get(USER + "/api/user/vipApp", "appEName", appEName, "guid", guid, "AppVn", appVn);
    }

    //权限
    public static String setVIPContent(String appID, String agentCode, String withPoint, String guid, String groups) throws IOException {
        // Each argument is forwarded as a query value under the matching name, with no defaults
        // filled in.
        return get(PAY + "/api/pricelist", "appID", appID, "agentCode", agentCode, "withPoint", withPoint, "guid", guid, "groups", groups);
    }

    public static String getUserMsdtNum(Object appID, Object guid, int moduleNew) throws IOException {
        return get(EXAM + "/api/exam/getMsdtDataNum", "appID", appID, "guid", guid, "moduleNew", moduleNew);
    }

    public static Observable<UserStasticsTopicBean> getStaticNums(Map<String, Object> params) {
        // params is posted unchanged as the JSON body, and the reply is parsed into
        // UserStasticsTopicBean when subscribed.
        return Observable.fromCallable(() -> new Gson().fromJson(post(EXAM + "/api/exam/getUserStaticNums", params), UserStasticsTopicBean.class));
    }

    //错题
    public static String getMyMisTakeData(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo,
                                          String queryKnowledge, String guid, String cptID, String oldFirst) throws IOException {
        // All nine arguments are Strings, so each one, page numbers included, is sent as a JSON
        // string.
        return post(EXAM + "/api/exam/getUserErrorTest", "appID", appID, "appEName", appEName, "curPage", curPage, "eachPageNum", eachPageNum,
                "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge, "guid", guid, "cptID", cptID, "oldFirst", oldFirst);
    }

    //收藏
    public static String getMyCollection(String appID, String appEName, String curPage, String eachPageNum, String queryTestInfo,
                                         String queryKnowledge, String guid, String cptID, String oldFirst) throws IOException {
        return post(EXAM + "/api/exam/getUserFav", "appID", appID, "appEName", appEName, "curPage", curPage, "eachPageNum", eachPageNum,
                "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge, "guid", guid, "cptID", cptID, "oldFirst", oldFirst);
    }

    //笔记
    public static String getMynote(String appID, String appEName, int curPage, String eachPageNum, String queryTestInfo,
                                   String queryKnowledge, String guid, String cptID, String oldFirst) throws IOException {
        // curPage is an int here, so it goes as a JSON number, while getMyMisTakeData and
        // getMyCollection send it as a string.
        return post(EXAM + "/api/exam/getUserNoteTest", "appID", appID, "appEName", appEName, "curPage", curPage, "eachPageNum", eachPageNum,
                "queryTestInfo", queryTestInfo, "queryKnowledge", queryKnowledge, "guid", guid, "cptID", cptID, "oldFirst", oldFirst);
    }

    //易错试题(3) / 热点试题(2)
    public static String getFavOrErrorRankTest(int appID, int curPage, int eachPageNum, int queryType, String guid, String cptID) throws IOException {
        // queryTestInfo and queryNewTable are always 0, and the int arguments go as JSON numbers.
        return post(EXAM + "/api/testRank/getFavOrErrorRankTest", "appID", appID, "curPage", curPage, "eachPageNum", eachPageNum,
                "queryType", queryType, "queryTestInfo", 0, "queryNewTable", 0, "guid", guid, "cptID", cptID);
    }

    public static Observable<ResponseBody> removeFav(Map<String, Object> params) {
        // The reply text is wrapped back into a JSON ResponseBody, so subscribers receive a body
        // object rather than a string.
        return Observable.fromCallable(() -> ResponseBody.create(JSON, post(EXAM + "/api/exam/removeFav", params)));
    }

    public static Observable<ResponseBody> removeNote(Map<String, Object> params) {
        return Observable.fromCallable(() -> ResponseBody.create(JSON, post(EXAM + "/api/exam/removeNote", params)));
    }

    public static Observable<NetBackBean> commitTestPy(Map<String, Object> params) {
        return Observable.fromCallable(() -> new Gson().fromJson(post(EXAM + "/api/exam/commitTestPy", params), NetBackBean.class));
    }

    //视频目录
    public static String getMenus(Object guid, Object appID, int type) throws IOException {
        return post(VIDEO + "/api/teachers/getmenus", "guid", guid, "appID", appID, "type", type);
    }

    public static String getmissProblemMenu(Object guid, Object appID) throws IOException {
        return get(VIDEO + "/api/missproblem/getmenu", "guid", guid, "appID", appID);
    }

    //上次观看的视频
    public static Observable<ResponseBody> getRecordOther(int type, Object appID, Object guid) {
        // Reads from the exam host rather than the video host and wraps the reply the same way as
        // removeFav.
        return Observable.fromCallable(() -> ResponseBody.create(JSON, get(EXAM + "/api/record_previous_video/get", "type", type, "appID", appID, "guid", guid)));
    }

    public static String getFreeVideoInfo(Object guid, Object appID) throws IOException {
        // hideGuidance is always sent as 1.
        return post(VIDEO + "/api/freetrial/getFreeVideo", "guid", guid, "appID", appID, "hideGuidance", 1);
    }

    public static String getVideoPlayInfo(Object guid, Object knowledgeID, Object appID) throws IOException {
        // videoType and version are both fixed at 1.
        return get(VIDEO + "/api/knowledge/video", "guid", guid, "knowledgeID", knowledgeID, "appID", appID, "videoType", 1, "version", 1);
    }

    public static String getSpeakTeacherInfo(Object guid, Object appID) throws IOException {
        return post(VIDEO + "/api/freetrial/getteacherlist", "guid", guid, "appID", appID);
    }

    public static String getSpeakPointVideoMenuOne(Object guid, Object appID) throws IOException {
        return get(VIDEO + "/api/speakpoint/getbooks", "guid", guid, "appID", appID);
    }

    public static String getUserRecentVideo(Object guid, Object appID, int option) throws IOException {
        return get(VIDEO + "/api/video/recent", "guid", guid, "appID", appID, "option", option);
    }

    //视频播放信息
    public static String getCCBPlayVideoInfo(Object guid, Object appID, String videoName) throws IOException {
        // The four play-url calls share one endpoint, and src tells them apart: ccb, zdal, error
        // or realexam. Each sends its own identifying fields.
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "version", 1, "videoName", videoName, "src", "ccb");
    }

    public static String getZDALPlayVideoInfo(Object guid, Object appID, Object id, int type, Object userID, String videoName) throws IOException {
        // This variant sends videoID, type and userID and omits version.
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "videoID", id, "type", type, "userID", userID, "videoName", videoName, "src", "zdal");
    }

    public static String getErrorPlayVideoInfo(Object guid, Object appID, Object allTestID, Object childTableID, String videoName) throws IOException {
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "AllTestID", allTestID, "ChildTableID", childTableID, "version", 1, "videoName", videoName, "src", "error");
    }

    public static String getZhenTiPlayVideoInfo(Object guid, Object appID, Object allTestID, Object childTableID, String videoName) throws IOException {
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "AllTestID", allTestID, "ChildTableID", childTableID, "version", 1, "videoName", videoName, "src", "realexam");
    }

    //视频报错
    public static String setUseranKuiLW(String guid, String appID, int deviceType, String errorType, String feedbackContent, int feedbackType,
                                        String videoUrl, String chapterName, String feedbacks) throws IOException {
        // Posted to the activity host with the feedback fields as given; deviceType and
        // feedbackType go as JSON numbers.
        return post(ACTIVITY + "/api/errorTestFeedback/AddNews", "guid", guid, "appID", appID, "deviceType", deviceType, "errorType", errorType,
                "feedbackContent", feedbackContent, "feedbackType", feedbackType, "videoUrl", videoUrl, "chapterName", chapterName, "feedbacks", feedbacks);
    }

    //微信下单
    public static String getPay(Object userID, Object appEName, Object appVer, String payType) throws IOException {
        // The three pay calls share one endpoint. This one sends appEName and no type, getPayChaJ
        // adds type "difference", and getPayLun adds type "paper".
        return post(PAY + "/api/pay/getPay", "userID", userID, "appEName", appEName, "appVer", appVer, "payType", payType);
    }

    public static String getPayChaJ(Object userID, Object appID, Object banCi, Object appVer, String payType) throws IOException {
        return post(PAY + "/api/pay/getPay", "userID", userID, "appID", appID, "banCi", banCi, "appVer", appVer, "payType", payType, "type", "difference");
    }

    public static String getPayLun(Object userID, Object appID, Object banCi, Object discountID, String payType) throws IOException {
        // discountID takes the place of appVer in this request.
        return post(PAY + "/api/pay/getPay", "userID", userID, "appID", appID, "banCi", banCi, "discountID", discountID, "payType", payType, "type", "paper");
    }

    //微信签名
    public static String getWeiXinSign(String nonceStr, String prepayid, String timeStamp) throws IOException {
        // package is fixed to Sign=WXPay, and the request goes to a separate host and port rather
        // than the PAY base.
        return get("https://pay.example:8878/WxSign.aspx", "appid", "YOUR_WECHAT_APP_ID", "noncestr", nonceStr, "package", "Sign=WXPay",
                "partnerid", "YOUR_WX_PARTNER_ID", "prepayid", prepayid, "timestamp", timeStamp, "AgentNo", "9080");
    }
}
