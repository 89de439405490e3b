/*
 * Declares the HTTP calls the app makes, as a Retrofit service interface whose implementation
 * Retrofit.create builds. No annotation carries a path, so each method sends its request to the
 * address the caller passes as url; a relative value is resolved against the Retrofit base URL.
 * Parameters reach the server in three ways: named @Query values, @QueryMap maps appended to the
 * query string, or a @Body map turned into the request body by the converter registered on the
 * Retrofit instance. A Call result runs only on execute or enqueue. An RxJava 2 Observable result
 * needs a registered call adapter and starts the request on subscription. The interface keeps no
 * state.
 */
package com.norvetec.baodian.network.netrequest;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.AgreementUserBean;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.BannerClickBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.entity.CourseDetailsTimeBean;
import com.norvetec.baodian.entity.CourseInfoBean;
import com.norvetec.baodian.entity.CourseSpellBean;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.ExamGuideThreeBean;
import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.HomeDialog;
import com.norvetec.baodian.entity.JkzzDownloadBean;
import com.norvetec.baodian.entity.JustTestBean;
import com.norvetec.baodian.entity.LearningPlanBean;
import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.OneSimulationBean;
import com.norvetec.baodian.entity.OneSimulationVideoBean;
import com.norvetec.baodian.entity.OrientationTestBean;
import com.norvetec.baodian.entity.PersonalBean;
import com.norvetec.baodian.entity.PictureListBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.QuestionTimeBean;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.RememberQuestionBean;
import com.norvetec.baodian.entity.SeizeSixtyProcessBean;
import com.norvetec.baodian.entity.SeizeSixtyTwoBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.SystemInformationBean;
import com.norvetec.baodian.entity.TeacherTalkBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.entity.UserInformation;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoProgressBean;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.ZfbPayBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.entity.fPointOpenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitCommonApiInterfaces {

    /**
     * PostData
     */
    @POST
    Observable<AstatusBean> PostData(@Url String url, @Body Map<String, String> body);

    /**
     * 去好评
     */
    @GET
    Observable<ResponseBody> ScoreAlte(@Url String url, @Query("guid") String guid,
                                       @Query("appID") int appID, @Query("appEName") String appEName);

    /**
     * SetBrowseRRecords
     */
    @POST
    Call<ResponseBody> SetBrowseRrecords(@Url String url, @Query("guid") String guid, @Query("appID") String appID,
                                         @Query("AllTestID") String AllTestID, @Query("childTableID") String childTableID,
                                         @Query("LastTime") String LastTime, @Query("SiginName") String SiginName,
                                         @Query("appEName") String appEName, @Query("CptID") String CptID,
                                         @Query("chapterType") String chapterType);

    /**
     * 创建浏览记录
     */
    @GET
    Call<ResponseBody> SetCreateBrowseRrecords(@Url String url, @Query("guid") String guid,
                                               @Query("appID") String appID, @Query("SiginName") String SiginName,
                                               @Query("appEName") String appEName, @Query("CptID") String CptID);

    /**
     * SetUserNote
     */
    @POST
    Call<ResponseBody> SetUserNote(@Url String url, @Query("appID") String appID,
                                   @Query("cptID") String cptID, @Query("allTestID") String allTestID,
                                   @Query("childTableID") String childTableID, @Query("childTableName") String childTableName,
                                   @Query("srcID") String srcID, @Query("sbjID") String sbjID,
                                   @Query("styleID") String styleID, @Query("noteContent") String noteContent, @Query("guid") String guid);

    /**
     * A raw Call runs only once, through execute or enqueue, and a retry needs clone(). The caller
     * must read and close the ResponseBody it gets back.
     */
    @GET
    Call<ResponseBody> UserItembank(@Url String url);

    /**
     * Sends the same single-url GET as UserItembank, but wrapped in an Observable. Nothing goes
     * out until a subscriber arrives.
     */
    @GET
    Observable<ResponseBody> UserItembankTwo(@Url String url);

    /**
     * A further Observable form of the plain GET. No parameter adds a query, so any query text
     * must already be inside url.
     */
    @GET
    Observable<ResponseBody> UserItembanks(@Url String url);

    /**
     * UserVipInfo
     */
    @GET
    Call<ResponseBody> UserVipInfo(@Url String url, @Query("appEName") String appEName,
                                   @Query("guid") String guid, @Query("AppVn") String AppVn);

    @GET
    Observable<ResponseBody> UserVipInfos(@Url String url, @Query("appEName") String appEName,
                                          @Query("guid") String guid, @Query("AppVn") String AppVn);

    /**
     * 收藏
     */
    @POST
    Observable<ResponseBody> addUserFav(@Url String url, @Body Map<String, Object> params);

    /**
     * 笔记
     */
    @POST
    Observable<ResponseBody> addUserNote(@Url String url, @Body Map<String, Object> params);

    /**
     * 图片上传
     */
    @Multipart
    @POST
    Observable<ResponseBody> commitImage(@Url String url, @PartMap Map<String, RequestBody> params);

    /**
     * The body Map passes through the converter factory registered on the Retrofit instance. Its
     * wire format therefore depends on that setup, not on this interface.
     */
    @POST
    Observable<ResponseBody> commitShare(@Url String url, @Body Map<String, Object> params);

    /**
     * Has the same signature as commitShare, so only the url the caller supplies tells the two
     * requests apart.
     */
    @POST
    Observable<ResponseBody> commitShareL(@Url String url, @Body Map<String, Object> params);

    /**
     * 弹幕答案回复
     */
    @POST
    Observable<NetBackBean> answerAddTalk(@Url String url, @Body Map<String, Object> params);

    /**
     * 随堂练习 答案提交
     */
    @POST
    Observable<NetBackBean> commitSuiAnswer(@Url String url, @Body Map<String, Object> params);

    /**
     * 考试提交
     */
    @POST
    Observable<NetBackBean> commitTestPy(@Url String url, @Body Map<String, Object> params);

    /**
     * 意见和建议提交
     */
    @POST
    Observable<ResponseBody> commitFeedBackData(@Url String url, @Body Map<String, Object> params);

    @GET
    Observable<JSONObject> defendGetParams(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 考试答案提交
     */
    @POST
    Observable<ResponseBody> commitUserAnswer(@Url String url, @Body Map<String, Object> params);

    /**
     * The Call form of a body POST. Nothing is sent until execute or enqueue is invoked, and the
     * raw body comes back unparsed.
     */
    @POST
    Call<ResponseBody> commitUserPy(@Url String url, @Body Map<String, Object> params);

    /**
     * The converter parses the reply into FeedBackBean before the subscriber sees it.
     */
    @POST
    Observable<FeedBackBean> createViewFeed(@Url String url, @Body Map<String, Object> params);

    /**
     * 弹幕删除
     */
    @GET
    Observable<ResponseBody> deleteAnswerTalk(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The removal goes out as a POST with the item keys in the body map, not as an HTTP DELETE.
     */
    @POST
    Observable<ResponseBody> deleteFav(@Url String url, @Body Map<String, Object> params);

    /**
     * DeleteUserNote
     */
    @POST
    Call<ResponseBody> deleteUserNote(@Url String url, @Query("appID") String appID,
                                      @Query("cptID") String cptID, @Query("allTestID") String allTestID,
                                      @Query("childTableID") String childTableID, @Query("childTableName") String childTableName,
                                      @Query("srcID") String srcID, @Query("sbjID") String sbjID,
                                      @Query("styleID") String styleID, @Query("guid") String guid);


    /**
     * A raw Map result leaves the concrete map and value types to the converter. Callers have to
     * cast entries themselves.
     */
    @POST
    Observable<Map> findQuestion(@Url String url, @Body Map<String, Object> params);

    /**
     * ADAL
     */
    @GET
    Observable<Map> getADALTest(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 首页
     */
    @GET
    Observable<BannerBean> getBannerDataOne(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Has the same QueryMap GET shape as getBannerDataOne but parses into BannerClickBean. The url
     * decides which endpoint answers.
     */
    @GET
    Observable<BannerClickBean> getBannerDataTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * GetCCBPlayVideoInfo
     */
    @GET
    Call<ResponseBody> getCCBPlayVideoInfo(@Url String url, @Query("guid") String guid,
                                           @Query("appID") int appID, @Query("version") int version,
                                           @Query("videoName") String videoName);

    /**
     * 章节目录
     */
    @GET
    Observable<Chapter_List_Bean> getChapterMenuGP(@Url String url, @Query("appEName") String appEName);

    /**
     * GetCheckUser
     */
    @GET
    Call<ResponseBody> getCheckUser(@Url String url, @Query("userName") String userName,
                                    @Query("agentCode") String agentCode);

    /**
     * Each map entry becomes one query pair. For example, {"appID":"12"} gives ?appID=12 appended
     * to url.
     */
    @GET
    Observable<QuestionTimeBean> getCountDown(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 课程展示
     */
    @GET
    Observable<Map<String, Object>> getCourseInfoNums(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Returns the typed CourseInfoBean, whereas getCourseInfoNums hands back an untyped
     * Map<String, Object>.
     */
    @GET
    Observable<CourseInfoBean> getCourseInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 课程拼团
     */
    @GET
    Observable<CourseSpellBean> getCourseSpellData(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 决战押题卷
     */
    @GET
    Observable<JustTestBean> getCurrencyList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Sends a body of string pairs and returns the raw ResponseBody unparsed. The subscriber must
     * read and close it.
     */
    @POST
    Observable<ResponseBody> getDaysPlanList(@Url String url, @Body Map<String, String> params);

    /**
     * 加密回调
     */
    @GET
    Observable<Map> getDefendCallBack(@Url String url, @Query("guid") String guid);

    /**
     * Runs as a Call. Every body value is a String, so the caller must format any number as text
     * before putting it in the map.
     */
    @POST
    Call<ResponseBody> getDefendOSSSign(@Url String url, @Body Map<String, String> body);

    /**
     * Parses the reply into JkzzDownloadBean. As with every QueryMap method, null keys or values
     * throw while the request is built.
     */
    @GET
    Observable<JkzzDownloadBean> getDownloadUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Retrofit turns the int appID into text, so 12 gives appID=12. ChapterMenu is a String, so
     * passing null drops it from the query.
     */
    @GET
    Call<ResponseBody> getErrorMissProblemList(@Url String url, @Query("guid") String guid,
                                               @Query("appID") int appID, @Query("ChapterMenu") String ChapterMenu);

    /**
     * Takes only url, guid and appID. Any further query must already be part of url.
     */
    @GET
    Call<ResponseBody> getErrorMissProblemMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * AllTestID, ChildTableID and version are primitive ints and cannot be null. They are always
     * sent, including a value of zero.
     */
    @GET
    Call<ResponseBody> getErrorPlayVideoInfo(@Url String url, @Query("guid") String guid,
                                             @Query("appID") int appID, @Query("AllTestID") int AllTestID, @Query("ChildTableID") int
                                                     ChildTableID, @Query("version") int version, @Query("videoName") String videoName);

    /**
     * Mixes a String appID with int cptID and type. A 0 is still emitted as cptID=0 rather than
     * omitted.
     */
    @GET
    Observable<MeasurementBean> getEvaluationTest(@Url String url, @Query("appID") String appID, @Query("guid") String guid,
                                                  @Query("cptID") int cptID, @Query("type") int type);

    /**
     * Parses the reply into ExamGuideThreeBean, with caller-built string query pairs.
     */
    @GET
    Observable<ExamGuideThreeBean> getExamGuideChildInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * vip is an int and always appears in the query string. guid and appEName are dropped when
     * null.
     */
    @GET
    Call<ResponseBody> getExamGuideInfo(@Url String url, @Query("guid") String guid, @Query("appID") int
            appID, @Query("appEName") String appEName, @Query("vip") int vip);

    /**
     * 范围抽题
     */
    @POST
    Call<ResponseBody> getFavOrErrorRankTest(@Url String url, @Body Map<String, Object> body);

    /**
     * withPoint and appID are ints and always sent. groups is a single String value that Retrofit
     * URL-encodes as it stands.
     */
    @GET
    Call<ResponseBody> getFpPermission(@Url String url, @Query("appID") int appID,
                                       @Query("guid") String guid, @Query("agentCode") String agentCode,
                                       @Query("withPoint") int withPoint, @Query("groups") String groups);

    /**
     * An Observable variant whose query is built by the caller as a string map. The raw body is
     * returned unparsed.
     */
    @GET
    Observable<ResponseBody> getFpPermissionThree(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A POST whose inputs all travel in the query string. Retrofit therefore sends it with an
     * empty request body.
     */
    @POST
    Call<ResponseBody> getFreeVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int
            appID, @Query("hideGuidance") int hideGuidance);

    /**
     * Parses the reply into FunctionPointBean, with the query taken from a string map.
     */
    @GET
    Observable<FunctionPointBean> getFunctionPointInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A typed Map<String, Object> result means nested objects arrive as whatever map and list
     * types the converter builds.
     */
    @POST
    Observable<Map<String, Object>> getGPMS(@Url String url, @Body Map<String, String> params);

    /**
     * 思维导图题库
     */
    @POST
    Observable<Map> getItemBank(@Url String url, @Body Map<String, Object> body);

    /**
     * 思维导图题库：错题库
     */
    @POST
    Observable<Map> getItemBankError(@Url String url, @Body Map<String, Object> body);

    /**
     * 思维导图题库：收藏
     */
    @POST
    Observable<Map> getItemBankFav(@Url String url, @Body Map<String, Object> body);

    /**
     * 思维导图题库：笔记
     */
    @POST
    Observable<Map> getItemBankNote(@Url String url, @Body Map<String, Object> body);

    /**
     * chapterID is a String while appID is an int. The reply is parsed into PictureListBean.
     */
    @GET
    Observable<PictureListBean> getJkzxTwoData(@Url String url, @Query("guid") String guid, @Query("appID") int
            appID, @Query("chapterID") String chapterID);


    /**
     * Adds only appEName to url and returns the raw response through a Call.
     */
    @GET
    Call<ResponseBody> getKqccbInfo(@Url String url, @Query("appEName") String appEName);

    /**
     * id, version and appID are ints and are always present. For example, id=0 still appears in
     * the URL.
     */
    @GET
    Call<ResponseBody> getLunWenPlayVideoInfo(@Url String url, @Query("guid") String guid,
                                              @Query("appID") int appID, @Query("id") int id, @Query("version") int version);

    /**
     * The Call form of the price lookup. userID is a primitive int, so a caller without a user
     * must still pass some number.
     */
    @GET
    Call<ResponseBody> getLunWenPrice(@Url String url, @Query("appID") int appID,
                                      @Query("agentCode") String agentCode, @Query("userID") int userID);

    /**
     * Sends the same query as getLunWenPrice. The converter builds a Map<String, Object>, and the
     * request runs on subscription.
     */
    @GET
    Observable<Map<String, Object>> getLunWenPrice1(@Url String url, @Query("appID") int appID,
                                                    @Query("agentCode") String agentCode, @Query("userID") int userID);

    /**
     * A third form of the same price query, returning the raw ResponseBody through an Observable.
     */
    @GET
    Observable<ResponseBody> getLunWenPricetwo(@Url String url, @Query("appID") int appID,
                                               @Query("agentCode") String agentCode, @Query("userID") int userID);

    /**
     * A POST with only query parameters and an empty body. type and appID are ints and always
     * sent.
     */
    @POST
    Call<ResponseBody> getMenus(@Url String url, @Query("guid") String guid,
                                @Query("appID") int appID, @Query("type") int type);

    /**
     * The body-map version of a menu request. It takes only string values and parses the reply
     * into VideoGaoPinMenus.
     */
    @POST
    Observable<VideoGaoPinMenus> getMenusTwo(@Url String url, @Body Map<String, String> params);

    /**
     * Returns a raw Map, like the other item-bank POSTs that take an Object-valued body.
     */
    @POST
    Observable<Map> getMingShiItemBank(@Url String url, @Body Map<String, Object> body);

    /**
     * Sends moduleNew as an int, while getNewQuestionBank sends moduleNew as a String. Both give
     * the same query text for the same number.
     */
    @GET
    Call<ResponseBody> getMsdtDataNum(@Url String url, @Query("appID") int appID,
                                      @Query("guid") String guid, @Query("moduleNew") int moduleNew);

    /**
     * Object map values are turned into text with toString, so Integer 3 becomes "3". A null value
     * raises an exception instead of being skipped.
     */
    @GET
    Observable<Map> getMyMessageAnswerFeedBack(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * gp 题库请求
     */
    @POST
    Observable<ResponseBody> getNewItemBank(@Url String url, @Body Map<String, Object> body);

    /**
     * gp 题库章节
     */
    @GET
    Observable<Chapter_List_Bean> getNewQuestionBank(@Url String url, @Query("appEName") String appEName,
                                                     @Query("moduleNew") String moduleNew);

    /**
     * gp 职业加载
     */
    @GET
    Observable<ResponseBody> getNewTypeJobAll(@Url String url, @Query("KsbClassID") String KsbClassID);

    /**
     * 获取用户未签署的协议
     */
    @GET
    Observable<AgreementInfoBean> getNoWriteAgreementInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 职业类别
     */
    @GET
    Call<ResponseBody> getOccupationInfo(@Url String url);

    /**
     * The Observable form of getOccupationInfo. It takes only url and returns the raw body.
     */
    @GET
    Observable<ResponseBody> getOccupationInfoTwo(@Url String url);

    /**
     * Returns a raw Map from a POST whose body map holds Object values.
     */
    @POST
    Observable<Map> getOfficalAnswer(@Url String url, @Body Map<String, Object> body);

    /**
     * Has the same shape as getItemBank. Only the caller's url selects the endpoint.
     */
    @POST
    Observable<Map> getOldItemBank(@Url String url, @Body Map<String, Object> body);

    /**
     * 老题库章节获取
     */
    @GET
    Observable<Chapter_List_Bean> getOldQuestionBank(@Url String url, @Query("appEName") String appEName);

    /**
     * The body values are strings, and the reply is parsed into OneSimulationBean.
     */
    @POST
    Observable<OneSimulationBean> getOneSimulationBean(@Url String url, @Body Map<String, String> params);

    /**
     * Has the same body shape as getOneSimulationBean but parses the reply into
     * OneSimulationVideoBean.
     */
    @POST
    Observable<OneSimulationVideoBean> getOneSimulationTwo(@Url String url, @Body Map<String, String> params);

    /**
     * A QueryMap GET whose reply is parsed into OrientationTestBean.
     */
    @GET
    Observable<OrientationTestBean> getOrientationTestLearningLevelData(@Url String url, @QueryMap Map<String, String> params);


    /**
     * GetPay
     */
    @POST
    Call<ResponseBody> getPay(@Url String url, @Body Map<String, Object> body);

    /**
     * Parses the reply into PersonalBean, with a string query map.
     */
    @GET
    Observable<PersonalBean> getPersonalInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 手机号是否已注册
     */
    @GET
    Observable<AstatusBean> getPhoneIsRegister(@Url String url, @Query("userName") String userName, @Query("agentCode") String agentCode);

    /**
     * The string-valued body map goes through the registered converter, and the reply is parsed
     * into DrowUpPlanBean.
     */
    @POST
    Observable<DrowUpPlanBean> getPlanList(@Url String url, @Body Map<String, String> params);

    /**
     * A POST carrying eight query values and no body. The six ints (appID, id, userType, type,
     * userID, src) always appear, while guid and videoName drop out when null.
     */
    @POST
    Call<ResponseBody> getPlayVideoInfo(@Url String url, @Query("guid") String guid,
                                        @Query("appID") int appID, @Query("id") int id, @Query("userType") int userType,
                                        @Query("type") int type, @Query("userID") int userID, @Query("videoName") String videoName, @Query("src") int src);

    /**
     * 思维导图题库：首页题库类型显示[新建]
     */
    @POST
    Observable<ResponseBody> getPremenu(@Url String url, @Body Map<String, Object> body);

    /**
     * Parses the reply to a body-map POST into VideoProgressBean.
     */
    @POST
    Observable<VideoProgressBean> getProgress(@Url String url, @Body Map<String, Object> body);

    /**
     * 真题
     */
    @GET
    Call<ResponseBody> getRealexamList(@Url String url, @Query("guid") String guid,
                                       @Query("appID") int appID, @Query("chapter") String chapter, @Query("isVideo") int isVideo);

    /**
     * A Call GET keyed by guid and appID, returning the raw body.
     */
    @GET
    Call<ResponseBody> getRealexamMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * 考试模考报告
     */
    @GET
    Observable<Record_ViodeoBean> getRecord(@Url String url, @Query("type") int type, @Query("appID") int appID, @Query("guid") String guid);

    /**
     * Sends the same query as getRecord but returns the raw body instead of Record_ViodeoBean,
     * leaving the parsing to the subscriber.
     */
    @GET
    Observable<ResponseBody> getRecordOther(@Url String url, @Query("type") int type, @Query("appID") int appID, @Query("guid") String guid);


    /**
     * 获取注册的验证码
     */
    @POST
    Observable<AstatusBean> getRegisterCode(@Url String url, @Body Map<String, Object> body);

    /**
     * 注册考试内容
     */
    @GET
    Call<ResponseBody> getRegisterExaminationInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The Observable twin of getRegisterExaminationInfo. It parses the reply into the nested class
     * TypeJobBean.ChildDataBean.
     */
    @GET
    Observable<TypeJobBean.ChildDataBean> getRegisterExaminationInfoRx(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 试题集合抽题
     */
    @POST
    Observable<RememberQuestionBean> getRememberQuestions(@Url String url, @Body Map<String, String> params);

    /**
     * Returns a raw Map from a POST whose body holds Object values.
     */
    @POST
    Observable<Map> getRobpCptTest(@Url String url, @Body Map<String, Object> body);

    /**
     * 抢六十左侧列表题目
     */
    @GET
    Observable<Chapter_List_Bean> getSeizeSixtyLeftListData(@Url String url, @Query("appEName") String appEName,
                                                            @Query("module") String module);

    /**
     * Sends a string body map and parses the reply into SeizeSixtyTwoBean.
     */
    @POST
    Observable<SeizeSixtyTwoBean> getSeizeSixtyQuestions(@Url String url, @Body Map<String, String> params);

    /**
     * A string QueryMap GET whose reply is parsed into SeizeSixtyProcessBean.
     */
    @GET
    Observable<SeizeSixtyProcessBean> getSeizeSixtyRecordData(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Has no parameter besides url, so the string passed in defines the whole request.
     */
    @GET
    Observable<TypeJobBean> getServiceState(@Url String url);


    /**
     * A POST with three query values and no body. MaterialCptID is an int and is always present.
     */
    @POST
    Call<ResponseBody> getSpeakPointVideoInfo(@Url String url, @Query("guid") String guid,
                                              @Query("MaterialCptID") int MaterialCptID, @Query("appEName") String appEName);

    /**
     * The body-map form of getSpeakPointVideoInfo, parsed into VideoPlayListKaoDian.
     */
    @POST
    Observable<VideoPlayListKaoDian> getSpeakPointVideoInfoRx(@Url String url, @Body Map<String, Object> body);

    /**
     * A Call GET keyed by guid and appID, returning the raw body.
     */
    @GET
    Call<ResponseBody> getSpeakPointVideoMenuOne(@Url String url, @Query("guid") String guid,
                                                 @Query("appID") int appID);

    /**
     * bookID is a primitive int, so bookID=0 is sent when the caller has no book to give.
     */
    @GET
    Call<ResponseBody> getSpeakPointVideoNextMenu(@Url String url, @Query("guid") String guid,
                                                  @Query("appID") int appID, @Query("bookID") int bookID);

    /**
     * The QueryMap form of getSpeakPointVideoNextMenu. Its Object values pass through toString,
     * and the reply becomes VideoSpeekCMenuBean.
     */
    @GET
    Observable<VideoSpeekCMenuBean> getSpeakPointVideoNextMenuRx(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * A Call GET with guid and appID whose raw body is returned unparsed.
     */
    @GET
    Call<ResponseBody> getSpeakPointVideoNotice(@Url String url, @Query("guid") String guid,
                                                @Query("appID") int appID);

    /**
     * A POST whose two values ride in the query string, with an empty body.
     */
    @POST
    Call<ResponseBody> getSpeakTeacherInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * The body-map form of getSpeakTeacherInfo, parsed into VideoTeacherBean.
     */
    @POST
    Observable<VideoTeacherBean> getSpeakTeacherInfoRx(@Url String url, @Body Map<String, Object> body);

    /**
     * 第一个模块冲刺
     */
    @GET
    Call<ResponseBody> getSprintList(@Url String url, @Query("guid") String guid,
                                     @Query("appID") int appID, @Query("chapterID") String chapterID);

    /**
     * 冲刺节点
     */
    @GET
    Call<ResponseBody> getSprintMenu(@Url String url, @Query("guid") String guid, @Query("appID") int
            appID, @Query("menuType") int menuType);

    /**
     * Parses the reply into SprintPackageInfoBean, with a string query map.
     */
    @GET
    Observable<SprintPackageInfoBean> getSprintPackageInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 首页模块
     */
    @GET
    Observable<ZhangHead> getStatisticData(@Url String url, @Query("guid") String guid,
                                           @Query("appID") int appID);

    /**
     * 学习计划下的考试传递的param
     */
    @POST
    Observable<Map> getStudyPlanTest(@Url String url, @Body Map<String, Object> body);

    /**
     * options and appID are ints and always sent. agentCode and guid are Strings that are dropped
     * when null.
     */
    @GET
    Call<ResponseBody> getSubjectInfo(@Url String url, @Query("appID") int appID,
                                      @Query("guid") String guid, @Query("options") int options,
                                      @Query("agentCode") String agentCode);

    /**
     * Takes an Object-valued query map whose values pass through toString, and returns
     * SubjectBean.
     */
    @GET
    Observable<SubjectBean> getSubjectInfoNew(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Sends the same four query names as getSubjectInfo, but parses into SubjectBean and runs on
     * subscription.
     */
    @GET
    Observable<SubjectBean> getSubjectInfoTwo(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("options") int options, @Query("agentCode") String agentCode);


    /**
     * The getSystemInfo overload with fixed query names. channelID, vip and appID are ints and
     * always sent.
     */
    @GET
    Observable<SystemInformationBean> getSystemInfo(@Url String url, @Query("appID") int appID,
                                                    @Query("channelID") int channelID, @Query("guid") String guid, @Query("vip") int vip);

    /**
     * The map overload of getSystemInfo, which Java selects when a Map is passed. The caller must
     * supply every key itself.
     */
    @GET
    Observable<SystemInformationBean> getSystemInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 弹幕答案分页获取
     */
    @GET
    Observable<FeedTalkListBean> getTalkList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Sends the same query as getTalkList but returns the raw body instead of FeedTalkListBean.
     */
    @GET
    Observable<ResponseBody> getTalkListResponse(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Has the same parameter shape as getTalkList and also parses into FeedTalkListBean. Only the
     * url separates them.
     */
    @GET
    Observable<FeedTalkListBean> getTalkListTeacherAnswer(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Returns TeacherTalkBean from a query map whose Object values are stringified.
     */
    @GET
    Observable<TeacherTalkBean> getTeacherTalk(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 考试（addPy）
     */
    @POST
    Observable<Map> getTestExAddPyNight(@Url String url, @Body Map<String, Object> body);


    /**
     * GetTestVideoLength
     */
    @GET
    Observable<CourseDetailsTimeBean> getTestVideoLength(@Url String url, @Query("appEName") String appEName);

    /**
     * Parses the reply to a string QueryMap GET into fPointOpenBean.
     */
    @GET
    Observable<fPointOpenBean> getThreeContent(@Url String url, @QueryMap Map<String, String> params);

    /**
     * GetTypeJobAll
     */
    @GET
    Call<ResponseBody> getTypeJobAll(@Url String url, @Query("KsbClassID") String KsbClassID);

    /**
     * 选择职业
     */
    @GET
    Call<ResponseBody> getTypeJobInfo(@Url String url);

    /**
     * Returns AllTypeBean. Object map values are turned into text with toString before being
     * appended.
     */
    @GET
    Observable<AllTypeBean> getTypeJobInfoNew(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Returns TypeJobBean from an Object-valued query map.
     */
    @GET
    Observable<TypeJobBean> getTypeJobNew(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * isYTMJ and vn are Strings and are omitted when null. userID is an int and is always sent.
     */
    @GET
    Call<ResponseBody> getUltimateQuestionInfo(@Url String url, @Query("appEName") String appEName,
                                               @Query("isYTMJ") String isYTMJ, @Query("vn") String vn, @Query("userID") int userID);

    /**
     * 获取用户的购买的协议
     */
    @GET
    Observable<AgreementUserBean> getUserAgreement(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 用户答案统计
     */
    @POST
    Observable<VolumeBean> getUserAnserNum(@Url String url, @Body Map<String, Object> body);

    /**
     * A Call POST with a body map, returning the raw response.
     */
    @POST
    Call<ResponseBody> getUserAnswerCollection(@Url String url, @Body Map<String, Object> body);

    /**
     * Parses the reply to a string QueryMap GET into VipInfoBean.
     */
    @GET
    Observable<VipInfoBean> getUserBuyClasses(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A Call POST whose body map goes through the registered converter.
     */
    @POST
    Call<ResponseBody>  getUserCode(@Url String url, @Body Map<String, Object> body);

    /**
     * The query overload of getUserCollection. It is a POST whose nine String values ride in the
     * URL, with an empty body.
     */
    @POST
    Call<ResponseBody> getUserCollection(@Url String url, @Query("appID") String appID,
                                         @Query("cptID") String cptID, @Query("allTestID") String allTestID,
                                         @Query("childTableID") String childTableID, @Query("childTableName") String childTableName,
                                         @Query("srcID") String srcID, @Query("sbjID") String sbjID,
                                         @Query("styleID") String styleID, @Query("guid") String guid);

    /**
     * The body-map overload of getUserCollection, which Java chooses when the second argument is a
     * Map.
     */
    @POST
    Call<ResponseBody> getUserCollection(@Url String url, @Body Map<String, Object> body);

    /**
     * userID is an int and guid a String. The reply is parsed into UserInformation.
     */
    @GET
    Observable<UserInformation> getUserData(@Url String url, @Query("guid") String guid, @Query("userID") int userID);

    /**
     * UserErrorTest
     */
    @POST
    Call<ResponseBody> getUserErrorTest(@Url String url, @Query("appID") String appID,
                                        @Query("appEName") String appEName, @Query("curPage") String curPage, @Query("eachPageNum") String
                                                eachPageNum, @Query("queryTestInfo") String queryTestInfo
            , @Query("queryKnowledge") String queryKnowledge, @Query("guid") String guid, @Query("cptID") String cptID);

    /**
     * 老题库错题接口
     */
    @POST
    Call<ResponseBody> getUserErrorTestOld(@Url String url, @Query("appID") String appID,
                                           @Query("appEName") String appEName, @Query("curPage") String curPage, @Query("eachPageNum") String
                                                   eachPageNum, @Query("queryTestInfo") String queryTestInfo
            , @Query("queryKnowledge") String queryKnowledge, @Query("guid") String guid,
                                           @Query("cptID") String cptID, @Query("chapterType") int chapterType,
                                           @Query("bookID") int bookID);

    /**
     * A Call GET returning the raw body. getUserHeadDataNew sends the same query but parses into
     * ZhangHead.
     */
    @GET
    Call<ResponseBody> getUserHeadData(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * The Observable twin of getUserHeadData, parsed into ZhangHead.
     */
    @GET
    Observable<ZhangHead> getUserHeadDataNew(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * SiginName and CptID are ints here, unlike the String SiginName and CptID of
     * SetCreateBrowseRrecords, so here they can never be left out.
     */
    @GET
    Observable<UserAnswerIteamBean> getUserItemPosition(@Url String url, @Query("guid") String guid,
                                                        @Query("appID") int appID, @Query("SiginName") int SiginName, @Query("appEName") String
                                                                appEName, @Query("CptID") int CptID);

    /**
     * 查看答案的成就
     */
    @GET
    Observable<AchievementBean> getUserLookAnswer(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The query overload of getUserLookAnswer, returning a raw Call. Java picks it when four
     * Strings follow url instead of a Map.
     */
    @GET
    Call<ResponseBody> getUserLookAnswer(@Url String url, @Query("guid") String guid, @Query("appID") String appID,
                                         @Query("cptID") String cptID, @Query("appEName") String appEName);

    /**
     * A Call POST with a body map, returning the raw body.
     */
    @POST
    Call<ResponseBody> getUserMistake(@Url String url, @Body Map<String, Object> body);

    /**
     * A Call POST with a body map whose raw response is returned.
     */
    @POST
    Call<ResponseBody> getUserMsdtAnswer(@Url String url, @Body Map<String, Object> body);

    /**
     * The body form of a note request. getUserNoteTest instead puts its paging values in the query
     * string.
     */
    @POST
    Call<ResponseBody> getUserNote(@Url String url,@Body Map<String, Object> body);

    /**
     * 获取用户笔记
     */
    @POST
    Call<ResponseBody> getUserNoteTest(@Url String url, @Query("appID") String appID,
                                       @Query("curPage") String curPage, @Query("cptID") String cptID, @Query("guid") String guid,
                                       @Query("eachPageNum") String eachPageNum);

    /**
     * 老题库笔记接口
     */
    @POST
    Call<ResponseBody> getUserNoteTestOld(@Url String url, @Query("appID") String appID,
                                          @Query("curPage") String curPage, @Query("cptID") String cptID, @Query("guid") String guid,
                                          @Query("eachPageNum") String eachPageNum, @Query("chapterType") int chapterType,
                                          @Query("bookID") int bookID);

    /**
     * An Observable POST with a body map, returning the raw body.
     */
    @POST
    Observable<ResponseBody> getUserPiYue(@Url String url, @Body Map<String, Object> params);

    /**
     * isCby and appID are ints, so both are always in the query.
     */
    @GET
    Observable<UserRandomRealBean> getUserRandomRule(@Url String url, @Query("appID") int appID, @Query("isCby") int isCby);

    /**
     * option and appID are int query values and are always sent.
     */
    @GET
    Call<ResponseBody> getUserRecentVideo(@Url String url, @Query("guid") String guid,
                                          @Query("appID") int appID, @Query("option") int option);

    /**
     * Returns a raw Map from a body POST.
     */
    @POST
    Observable<Map> getUserSjAnswer(@Url String url, @Body Map<String, Object> body);

    /**
     * A Call POST with a body map, returning the raw body.
     */
    @POST
    Call<ResponseBody> getUserTopic(@Url String url, @Body Map<String, Object> params);

    /**
     * GetUsetRightNum
     */
    @GET
    Call<ResponseBody> getUsetRightNum(@Url String url, @Query("guid") String guid,
                                       @Query("appID") int appID, @Query("[cptIDs]") String cptIDs);

    /**
     * GetUsetRightNums
     */
    @GET
    Call<ResponseBody> getUsetRightNumNew(@Url String url, @Query("guid") String guid,
                                          @Query("appID") int appID, @Query("materialCptID") String
                                                  materialCptID
            , @Query("moduleNew") int moduleNew, @Query("bookID") String bookID, @Query("chapterType") int chapterType);

    /**
     * Returns UserStasticsTopicBean from a GET where appID is an int.
     */
    @GET
    Observable<UserStasticsTopicBean> getUsetRightNumTwo(@Url String url, @Query("appID") int appID, @Query("guid") String guid);

    /**
     * Uses the same query names as getUsetRightNumTwo, but appID is a String here, so a null appID
     * is omitted.
     */
    @GET
    Observable<UserStasticsTopicBean> getUsetRightNums(@Url String url,@Query("appID") String appID,@Query("guid") String guid);

    /**
     * 错题率答题数
     */
    @POST
    Observable<UserStasticsTopicBean> getUsetStaticNums(@Url String url, @Body Map<String, Object> params);

    /**
     * KnowledgeID is an int and always sent. The result is a raw Map.
     */
    @GET
    Observable<Map> getVideoAnswerPageInfo(@Url String url, @Query("KnowledgeID") int KnowledgeID, @Query("guid") String guid, @Query("appEName") String appEName);

    /**
     * 看问答弹幕
     */
    @GET
    Observable<VideoMessageBean> getVideoFeedBackList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 视频等级请求
     */
    @GET
    Observable<VideoLevelBean> getVideoLevel(@Url String url, @QueryMap Map<String, String> params);

    /**
     * GetVideoPlayInfo
     */
    @GET
    Call<ResponseBody> getVideoPlayInfo(@Url String url, @Query("guid") String guid,
                                        @Query("knowledgeID") int knowledgeID, @Query("appID") int appID, @Query("videoType") int videoType, @Query
                                                ("version") int version);

    /**
     * The QueryMap form of getVideoPlayInfo, parsed into VideoPlayerBean.
     */
    @GET
    Observable<VideoPlayerBean> getVideoPlayInfoRx(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Returns a raw Map from an Object-valued QueryMap GET.
     */
    @GET
    Observable<Map> getVideoTestData(@Url String url, @QueryMap Map<String, Object> params);


    /**
     * 微信下单
     */
    @POST
    Observable<ResponseBody> getWeiXinProder(@Url String url, @Body String params, @HeaderMap Map<String, String> headers);

    /**
     * The map overload of getWeiXinSign. Unlike the fixed-name overload, it returns an Observable
     * of Map.
     */
    @GET
    Observable<Map> getWeiXinSign(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取微信签名
     */
    @GET
    Call<ResponseBody> getWeiXinSign(@Url String url, @Query("appid") String appid,
                                     @Query("noncestr") String noncestr, @Query("package") String packageName, @Query("partnerid") String partnerid,
                                     @Query("prepayid") String prepayid, @Query("timestamp") String timestamp, @Query("AgentNo") String
                                             AgentNo);

    /**
     * 温故
     */
    @POST
    Observable<Map> getWenGuError(@Url String url, @Body Map<String, Object> body);

    /**
     * Has the same body shape and raw Map result as getWenGuError.
     */
    @POST
    Observable<Map> getWenGuFav(@Url String url, @Body Map<String, Object> body);

    /**
     * Has the same body shape and raw Map result as getWenGuError.
     */
    @POST
    Observable<Map> getWenGuNote(@Url String url, @Body Map<String, Object> body);

    /**
     * Sends a string body map and parses the reply into VideoMingShiListBean.
     */
    @POST
    Observable<VideoMingShiListBean> getYMLJPList(@Url String url, @Body Map<String, String> body);

    /**
     * Sends an Object body map and parses the reply into VideoPlayerBean.
     */
    @POST
    Observable<VideoPlayerBean> getYMVideoInfo(@Url String url, @Body Map<String, Object> body);

    /**
     * A POST with userID, appID and type in the query and no body. All three are ints and always
     * sent.
     */
    @POST
    Call<ResponseBody> getZDALMenus(@Url String url, @Query("userID") int userID,
                                   @Query("appID") int appID, @Query("type") int type);

    /**
     * chapters is one String query value, so the caller must build any list format inside it
     * before the call.
     */
    @POST
    Call<ResponseBody> getZDALMenusList(@Url String url, @Query("guid") String guid,
                                        @Query("appID") int appID, @Query("type") int type, @Query("chapters") String chapters);

    /**
     * The string body form of getZDALMenusList, parsed into VideoZDALListBean.
     */
    @POST
    Observable<VideoZDALListBean> getZDALMenusListTwo(@Url String url, @Body Map<String, String> params);

    /**
     * The string body form of getZDALMenus, parsed into VideoZDALMenuBean.
     */
    @POST
    Observable<VideoZDALMenuBean> getZDALMenusTwo(@Url String url, @Body Map<String, String> params);


    /**
     * GetZhenTiPlayVideoInfo
     */
    @GET
    Call<ResponseBody> getZhenTiPlayVideoInfo(@Url String url, @Query("guid") String guid,
                                              @Query("appID") int appID, @Query("AllTestID") int AllTestID, @Query("ChildTableID") int ChildTableID,
                                              @Query("version") int version, @Query("videoName") String videoName);

    /**
     * A Call GET with guid and appID, returning the raw body.
     */
    @GET
    Call<ResponseBody> getmissProblemMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * appID and type are ints. The reply is parsed into AchievementBean.
     */
    @GET
    Observable<AchievementBean> isShowAchievement(@Url String url, @Query("guid") String guid, @Query("appID") int
            appID, @Query("type") int type, @Query("appEName") String appEName);

    /**
     * Takes only url and returns the raw body through an Observable.
     */
    @GET
    Observable<ResponseBody> isUserOldAndNew(@Url String url);

    /**
     * Sends a string body map and parses the reply into NetBackBean.
     */
    @POST
    Observable<NetBackBean> maiRegisterData(@Url String url, @Body Map<String, String> params);

    /**
     * 协议提交
     */
    @POST
    Observable<AstatusBean> postAgreementData(@Url String url, @Query("guid") String guid,
                                              @Query("appID") int appID, @Query("vn") int vn, @Query("extData") String extData);

    /**
     * A Call POST with an Object body map, returning the raw body.
     */
    @POST
    Call<ResponseBody> postChapterList(@Url String url, @Body Map<String, Object> body);

    /**
     * Issued as a GET with appEName and moduleNew in the query. The raw body comes back through a
     * Call.
     */
    @GET
    Call<ResponseBody> postChapterNewList(@Url String url, @Query("appEName") String appEName,
                                          @Query("moduleNew") String moduleNew);

    /**
     * Sends the same GET as postChapterNewList but parses the reply into Chapter_List_Bean.
     */
    @GET
    Observable<Chapter_List_Bean> postChapterNewLists(@Url String url, @Query("appEName") String appEName,
                                                      @Query("moduleNew") String moduleNew);

    /**
     * A GET carrying only appEName, as a Call with the raw body.
     */
    @GET
    Call<ResponseBody> postChapterOldList(@Url String url, @Query("appEName") String appEName);

    /**
     * The Observable twin of postChapterOldList, parsed into Chapter_List_Bean.
     */
    @GET
    Observable<Chapter_List_Bean> postChapterOldLists(@Url String url, @Query("appEName") String appEName);

    /**
     * 充值码激活
     */
    @GET
    Observable<ChargeCodeActivationBean> postChargeCodeActivation(@Url String url, @Query("userID") int userID,
                                                                  @Query("regCode") String regCode, @Query("appEName") String appEName, @Query
                                                                          ("agentCode") String agentCode);

    /**
     * A POST carrying seventeen query values and no body. The int values are always present. score
     * is a float written through toString, so 2.5f gives score=2.5 and 2f gives score=2.0. Long
     * text in lastUserReply ends up URL-encoded in the request line.
     */
    @POST
    Call<ResponseBody> postCommitAnswer(@Url String url, @Query("examHistoryID") String examHistoryID,
                                        @Query("appID") int appID, @Query("userID") int userID, @Query("cptID") String cptID, @Query
                                                ("allTestID") int allTestID
            , @Query("childTableID") int childTableID, @Query("childTableName") String childTableName, @Query("srcID") int srcID,
                                        @Query("sbjID") int sbjID, @Query("styleID") int styleID, @Query("lastUserReply") String lastUserReply,
                                        @Query("score") float score, @Query("lastUserScore") String lastUserScore, @Query("userName") String userName,
                                        @Query("guid") String guid, @Query("spendTime") String spendTime, @Query("examType") int examType);

    /**
     * postForResponse
     */
    @POST
    Observable<ResponseBody> postForResponse(@Url String url, @Body Map<String, String> params);

    /**
     * 学习计划
     */
    @POST
    Observable<LearningPlanBean> postLearningPlan(@Url String url, @Body Map<String, String> params);

    /**
     * 用户协议上传
     */
    @POST
    Observable<AstatusBean> postUserAgreement(@Url String url, @Query("guid") String guid,
                                              @Query("appID") int appID, @Query("vn") int vn, @Query("name") String name, @Query("id") String id);

    /**
     * A Call POST with a body map, returning the raw body.
     */
    @POST
    Call<ResponseBody> postUserCodeLogin(@Url String url, @Body Map<String, Object> body);

    /**
     * Returns the raw body through a Call, whereas postUserLoginAuto has its reply parsed.
     */
    @POST
    Call<ResponseBody> postUserLogin(@Url String url, @Body Map<String, Object> body);

    /**
     * The only Call typed to a bean in this interface. The converter parses the reply into
     * UserLoginBean before execute or the callback returns it.
     */
    @POST
    Call<UserLoginBean> postUserLoginAuto(@Url String url, @Body Map<String, Object> body);

    /**
     * Sends a string body map and parses the reply into AstatusBean.
     */
    @POST
    Observable<AstatusBean> postUserTimeTwo(@Url String url, @Body Map<String, String> params);

    /**
     * PracticeSharing
     */
    @GET
    Observable<PracticeSharingBean> practiceSharing(@Url String url, @Query("appID") int appID, @Query("guid") String guid);

    /**
     * Sends a string body map and returns the raw body.
     */
    @POST
    Observable<ResponseBody> previousVideo(@Url String url, @Body Map<String, String> params);

    /**
     * PushNewSubject
     */
    @GET
    Call<ResponseBody> pushNewSubject(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);

    /**
     * The Observable twin of pushNewSubject, parsed into AstatusBean. appVn and appID are ints.
     */
    @GET
    Observable<AstatusBean> pushNewSubjectTwo(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);

    /**
     * Sends a string body map and parses the reply into AstatusBean.
     */
    @POST
    Observable<AstatusBean> putUserDoAction(@Url String url, @Body Map<String, String> params);

    /**
     * A body-map POST returning the raw body.
     */
    @POST
    Observable<ResponseBody> removeFav(@Url String url, @Body Map<String, Object> params);

    /**
     * A body-map POST returning the raw body.
     */
    @POST
    Observable<ResponseBody> removeNote(@Url String url, @Body Map<String, Object> params);

    /**
     * A GET with an Object query map, returning the raw body.
     */
    @GET
    Observable<ResponseBody> reportAnswerTalk(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Returns a raw Map from an Object body POST.
     */
    @POST
    Observable<Map> resetNormalTest(@Url String url, @Body Map<String, Object> body);

    /**
     * A Call POST with a body map, returning the raw body.
     */
    @POST
    Call<ResponseBody> resetTest(@Url String url, @Body Map<String, Object> params);

    /**
     * Returns a raw Map from an Object body POST.
     */
    @POST
    Observable<Map> resetVideoTest(@Url String url, @Body Map<String, Object> body);

    /**
     * 忘记密码提交新密码
     */
    @POST
    Observable<AstatusBean> resettingPwd(@Url String url, @Body Map<String, Object> body);

    /**
     * An Object body POST returning the raw body.
     */
    @POST
    Observable<ResponseBody> restallAnswer(@Url String url, @Body Map<String, Object> params);

    /**
     * Sends an Object body map and parses the reply into NetBackBean.
     */
    @POST
    Observable<NetBackBean> saveReadOver(@Url String url, @Body Map<String, Object> params);

    /**
     * 接收按钮
     */
    @POST
    Observable<ResponseBody> setAcceptButton(@Url String url, @Body Map<String, Object> body);

    /**
     * A body-map POST whose raw body is returned.
     */
    @POST
    Observable<ResponseBody> setChangePwd(@Url String url, @Body Map<String, Object> body);

    /**
     * 用户销户
     */
    @POST
    Observable<ResponseBody> setDeleteUserNumber(@Url String url, @Body Map<String, Object> body);

    /**
     * 点赞
     */
    @POST
    Observable<ResponseBody> setDianZan(@Url String url, @Body Map<String, Object> body);

    /**
     * 评测码提交答案
     */
    @POST
    Observable<NetBackBean> setEvaluationTest(@Url String url, @Body Map<String, Object> body);

    /**
     * A body-map POST returning the raw body.
     */
    @POST
    Observable<ResponseBody> setHeaderImageMr(@Url String url, @Body Map<String, Object> body);

    /**
     * 首页对话框
     */
    @GET
    Observable<HomeDialog> setHomeDialog(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The Call form of a body POST. setPysData is the Observable variant that takes string values.
     */
    @POST
    Call<ResponseBody> setPyData(@Url String url, @Body Map<String, Object> body);

    /**
     * Sends a string-valued body map and returns the raw body.
     */
    @POST
    Observable<ResponseBody> setPysData(@Url String url, @Body Map<String, String> params);

    /**
     * 弹幕请求
     */
    @GET
    Observable<ResponseBody> setTalkList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * SetUserContent
     */
    @GET
    Call<ResponseBody> setUserContent(@Url String url, @Query("appID") String appID,
                                      @Query("agentCode") String agentCode, @Query("withPoint") String withPoint, @Query("guid") String guid,
                                      @Query("groups") String groups);

    /**
     * Sends an Object body map and returns the raw body.
     */
    @POST
    Observable<ResponseBody> setUserData(@Url String url, @Body Map<String, Object> params);

    /**
     * 反馈
     */
    @POST
    Observable<NetBackBean> setUserFanKui(@Url String url, @Body Map<String, Object> body);

    /**
     * Sends an Object body map and returns the raw body.
     */
    @POST
    Observable<ResponseBody> setUserKeyDown(@Url String url, @Body Map<String, Object> body);

    /**
     * simulationExamJson travels as a query value, so the whole JSON text is URL-encoded into the
     * request line. setUserSjAnswer1 sends its data in the body instead.
     */
    @POST
    Observable<ResponseBody> setUserSjAnswer(@Url String url, @Query("appID") int appID,
                                             @Query("simulationExamJson") String simulationExamJson, @Query("configTitle") String configTitle, @Query("guid") String guid);

    /**
     * postUserSj
     */
    @POST
    Observable<ResponseBody> setUserSjAnswer1(@Url String url, @Body Map<String, Object> body);

    /**
     * SetUseranKui
     */
    @POST
    Call<ResponseBody> setUseranKui(@Url String url, @Query("guid") String guid,
                                    @Query("appID") String appID, @Query("bookID") int bookID, @Query("deviceType") int deviceType, @Query
                                            ("chapterID") int chapterID
            , @Query("knowledgeID") String knowledgeID, @Query("errorType") String errorType, @Query("feedbackContent") String feedbackContent, @Query
                                            ("feedbackType") int feedbackType, @Query("videoUrl") String videoUrl, @Query("chapterName") String
                                            chapterName, @Query("bookName") String bookName
            , @Query("feedbacks") String feedbacks);

    /**
     * 论文的反馈
     */
    @POST
    Call<ResponseBody> setUseranKuiLw(@Url String url, @Query("guid") String guid,
                                      @Query("appID") String appID, @Query("deviceType") int deviceType, @Query
                                              ("errorType") String errorType, @Query("feedbackContent") String feedbackContent, @Query
                                              ("feedbackType") int feedbackType, @Query("videoUrl") String videoUrl, @Query("chapterName") String
                                              chapterName
            , @Query("feedbacks") String feedbacks);


    /**
     * appID is an int. The reply is parsed into StartExaminationBean.
     */
    @GET
    Observable<StartExaminationBean> startExamination(@Url String url, @Query("appID") int appID, @Query("guid") String guid);

    /**
     * A string QueryMap GET returning AstatusBean.
     */
    @GET
    Observable<AstatusBean> updateUserSubject(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Sends an Object body map and parses the reply into MenuBean.
     */
    @POST
    Observable<MenuBean> wenguMenu(@Url String url, @Body Map<String, Object> body);

    /**
     * A POST with guid and openID in the query and an empty body. The Java parameter openId maps
     * to the query name openID.
     */
    @POST
    Call<ResponseBody> wxBind(@Url String url, @Query("guid") String guid, @Query("openID") String openId);

    /**
     * 微信登录
     */
    @GET
    Call<ResponseBody> wxLogin(@Url String url, @Query("appid") String appid,
                               @Query("secret") String secret, @Query("code") String code,
                               @Query("grant_type") String grantType);

    /**
     * appID is an int. The reply is parsed into SharingBean.
     */
    @GET
    Observable<SharingBean> yearsOfSharing(@Url String url, @Query("appID") int appID, @Query("guid") String guid);

    /**
     * 支付宝差价支付
     */
    @POST
    Observable<ZfbPayBean> zfbDifferencePay(@Url String url, @Body Map<String, Object> params);

    /**
     * 支付宝一般支付请求
     */
    @POST
    Observable<ZfbPayBean> zfbNormalPay(@Url String url, @Body Map<String, Object> params);

    /**
     * 支付宝论文支付
     */
    @POST
    Observable<ZfbPayBean> zfbPaperPay(@Url String url, @Body Map<String, Object> params);
}
