/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns it into a working
 * client through Retrofit.create. Every method takes its address through @Url, so one interface
 * can reach paths on any host. GET methods send their map entries as query parameters. POST
 * methods hand the map to the Retrofit instance's converter, which serializes it as the request
 * body. Each method returns in one of three styles: suspend functions return a BaseResponseBean
 * wrapper to coroutine callers, Observable methods need an RxJava 2 call adapter and only send the
 * request once subscribed, and download returns a raw Call that the caller must execute or enqueue
 * itself.
 */
package com.norvetec.baodian.network.netrequest

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.norvetec.baodian.entity.AgreementInfoBean
import com.norvetec.baodian.entity.AgreementUserBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.EssentialInfoBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.JkzzDownloadBean
import com.norvetec.baodian.entity.JustTestBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import com.norvetec.baodian.entity.PaperPriceBean
import com.norvetec.baodian.entity.PersonalBean
import com.norvetec.baodian.entity.QuestionTimeBean
import com.norvetec.baodian.entity.RecommendCourseBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.entity.SubjectBean
import com.norvetec.baodian.entity.SystemInformationBean
import com.norvetec.baodian.entity.TypeJobBean
import com.norvetec.baodian.entity.VideoGaoPinMenus
import com.norvetec.baodian.entity.VideoInfoBean
import com.norvetec.baodian.entity.VideoZDALListBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetService {
    //获取用户的协议最新状态
    @GET
    fun getUserAgreement(@Url url: String, @QueryMap map: Map<String, String>): Observable<AgreementUserBean>

    //获取协议
    @GET
    suspend fun getAgreement(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<AgreementInfoBean.DataBean>

    /**
     *获取免费题列表
     */
    @GET
    suspend fun getCurrencyList(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<JustTestBean.DataBean>

    //获取首页banner 消息信息
    @GET
    suspend fun getBannerData(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<BannerBean.DataBean>

    /**
     * Coroutine GET whose wrapper carries EssentialInfoBean itself. Its neighbours instead unwrap
     * to an inner DataBean type, so the caller reads fields straight from EssentialInfoBean under
     * the wrapper.
     */
    @GET
    suspend fun getYou(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<EssentialInfoBean>


    /**
     * 题库 获取用户设置数据
     */
    @GET
    suspend fun getUserSetTime(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<QuestionTimeBean.DataBean>

    /**
     * 题库 提交用户设置时间
     */
    @POST
    suspend fun postUserTime(@Url url: String, @Body map: Map<String, String>): BaseResponseBean<QuestionTimeBean.DataBean>

    /**
     * 题库 题目和视图的考点接口
     */
    @GET
    fun getFpPermission(@Url url: String, @QueryMap map: Map<String, String>): Observable<ResponseBody>

    /**
     * 题库 获取点击题目和视图的考点打开
     */
    @GET
    fun getSubjectOpen(@Url url: String, @QueryMap map: Map<String, String>): Observable<fPointOpenBean>

    /**
     * 获取消息
     */
    @GET
    suspend fun getSystemInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<SystemInformationBean.DataBean>>

    /**
     * 个人信息
     */
    @GET
    suspend fun getPersonalInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<PersonalBean.DataBean>

    /**
     * 首页获取课程信息（个人）
     */
    @GET
    suspend fun getRecommendCourse(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<RecommendCourseBean.DataBean>

    /**
     * 用户修改所在科目接口
     */
    @GET
    suspend fun updateUserSubject(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<AstatusBean.DataBean>

    //获取职业id
    @GET
    suspend fun getWu(@Url url: String): BaseResponseBean<List<TypeJobBean.DataBean>>

    /**
     * 根据职业id获取科目id
     */
    @GET
    fun getSubjectInfo(@Url url: String, @QueryMap map: Map<String, String>): Observable<SubjectBean>

    /*
    * 解锁增加科目学习项影响到题库信息的传递请求
    * */
    @GET
    fun getOccupationInfoTwo(@Url url: String): Observable<ResponseBody>

    /**
     * 添加用户当前课程埋点
     */
    @POST
    fun postBuryingPoint(@Url url: String, @Body map: Map<String, String>): Observable<AstatusBean>

    /**
     * 获取视频衡水集合
     */
    @POST
    fun getZDALMenusTwo(@Url url: String, @Body map: Map<String, String>): Observable<VideoZDALMenuBean>

    //获取ZDAL目录（协程）
    @POST
    suspend fun postYou(@Url url: String, @Body map: Map<String, String>): BaseResponseBean<VideoZDALMenuBean.DataBean>

    /**
     * 获取视频衡水标题
     */
    @POST
    fun getZDALMenusListTwo(@Url url: String, @Body map: Map<String, String>): Observable<VideoZDALListBean>

    /**
     * 获取视频冲刺八套集合
     */
    @POST
    suspend fun getOneSimulationTwo(@Url url: String, @Body map: Map<String, String>): BaseResponseBean<List<OneSimulationVideoBean.DataBean>>

    /**
     * 直播回放列表 / 一场回放的视频与课件
     */
    @GET
    suspend fun getLiveReviewList(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.LiveReviewItemBean>>

    /**
     * Coroutine GET that is used alongside getLiveReviewList and getLiveReviewPpt, as the shared
     * doc comment above describes. The item type is written with its full package name because it
     * is not among the imports. An empty list in the wrapper is a valid result, not an error.
     */
    @GET
    suspend fun getLiveReviewVideos(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.ReviewVideoItemBean>>

    /**
     * Works like getLiveReviewVideos but maps the same kind of query onto a list of PPTItemBean.
     * The map's keys and values go into the query string exactly as the caller builds them.
     */
    @GET
    suspend fun getLiveReviewPpt(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.PPTItemBean>>

    /**
     * 高品根据集合id获取标题
     */
    @POST
    fun getMenusTwo(@Url url: String, @Body map: Map<String, String>): Observable<VideoGaoPinMenus>

    /**
     * 根据科目获取课程安排
     */
    @GET
    fun getCourseInfoTwo(@Url url: String, @QueryMap map: Map<String, String>): Observable<CourseInfoBean>

    /**
     * 首页获取视频信息
     */
    @GET
    fun getVideoInfo(@Url url: String, @QueryMap map: Map<String, String>): Observable<VideoInfoBean>

    /**
     * Cold Observable: the request is sent on each subscription, so subscribing twice makes two
     * requests. It emits one VideoLevelBean and completes, or signals onError on a network or
     * non-2xx failure. Its result type comes from the baselib entity package, unlike most beans
     * here.
     */
    @GET
    fun getVideoLevel(@Url url: String, @QueryMap map: Map<String, String>): Observable<VideoLevelBean>

    //获取会员信息
    @GET
    suspend fun getUserBuyClasses(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<VipInfoBean.DataBean>

    //获取试卷的价格
    @GET
    fun getPaperPrice(@Url url: String, @QueryMap map: Map<String, String>): Observable<PaperPriceBean>

    //获取题目的解析MP4地址
    @GET
    suspend fun getExamGuideChildInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<String>

    /**
     * 推荐课表
     */
    @GET
    suspend fun getDownloadUrl(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<JkzzDownloadBean.DataBean>

    /**
     * 根据科目id获取功能点信息
     */
    @GET
    suspend fun getFunctionPointInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<FunctionPointBean.DataBean>

    /** 帮助中心：功能格子 */
    @GET
    suspend fun getServiceFunctions(@Url url: String): BaseResponseBean<List<com.norvetec.baodian.entity.ServiceKeyValueUiBean>>

    /** 帮助中心：按 id 或标题关键字查问题 */
    @GET
    suspend fun getServiceQuestions(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.ServiceListDataBean>>


    /**
     * 冲刺包视频信息
     */
    @GET
    fun getSprintPackageInfoTwo(@Url url: String, @QueryMap map: Map<String, String>): Observable<SprintPackageInfoBean>

    @GET
    fun download(@Url fileUrl: String): Call<ResponseBody>


}
