/*
 * Serves MainActivity's home screen in two ways. A Retrofit interface, built on the base model's
 * client, sends requests to absolute URLs. Their guid, appID and similar parameters are read from
 * the user session each time a property is read or a method is called, so they follow the current
 * login. Most Api calls return Observable<Response<...>>, which lets callers check status codes
 * and headers. The remaining requests pass straight through to a MainPresenter built from the same
 * activity, and clear() destroys that presenter.
 */
package com.norvetec.baodian.mvp.model

import app.data.UserSession as UserInfoCache
import app.endpoints.Endpoints as AppConstants
import app.data.ACache
import app.presenter.MainPresenter
import com.google.gson.JsonElement
import com.norvetec.baodian.entity.AgreementUserBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.AuthStatusBean
import com.norvetec.baodian.entity.MessageResultBean
import com.norvetec.baodian.entity.MsgBean
import com.norvetec.baodian.entity.NoticeResultBean
import com.norvetec.baodian.entity.PermissionRequestBean
import com.norvetec.baodian.entity.ResultBean
import com.norvetec.baodian.entity.SystemGlobalResultBean
import com.norvetec.baodian.entity.UserInfoBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 旧版主页（MainActivity）的数据层：MainViewModel 要看状态码和响应头的请求在这里取原始响应（Response），
 * 与 MainPresenter 相同的请求交给 presenter（功能点列表也用它）
 */
class MainModel(context: MainActivity) : DbaseModel(context) {
    /**
     * Source of fPointOpen, deviceTypeInfo, the zdal menus, updateLastApp, postExamTime and
     * getMenus; it lives until clear() is called.
     */
    val presenter = MainPresenter(context)
    private val userInfoCache = UserInfoCache.getInstance()
    private val api: Api = mApiAction.retrofit.create(Api::class.java)

    interface Api {
        @GET
        fun getUserBuyClasses(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<VipInfoBean>>

        @POST
        fun postLearningPlan(@Url url: String, @Body params: Map<String, String>): Observable<Response<ResultBean<MessageResultBean.DataBean>>>

        @GET
        fun getUserAuth(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<AuthStatusBean>>

        @GET
        fun getFpPermission(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<PermissionRequestBean>>

        @GET
        fun getPersonalInfo(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<UserInfoBean>>

        @GET
        fun getOrientationTest(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<MsgBean>>

        @GET
        fun getSystemGlobal(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<SystemGlobalResultBean>>

        @GET
        fun getCountDown(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<JsonElement>>

        @GET
        fun getTongZhiList(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<NoticeResultBean>>

        // Unlike most calls here, this returns only the parsed body, so its status code and
        // headers are not visible.
        @GET
        fun getUserAgreement(@Url url: String, @QueryMap params: Map<String, String>): Observable<AgreementUserBean>

        // Returns a Call rather than an Observable, so getBannerClickNum can execute() it and
        // block the calling thread. On an unsuccessful response body() is null, and the !! then
        // throws NullPointerException.
        @GET
        fun getBannerClickNum(@Url url: String, @QueryMap params: Map<String, String>): Call<Map<String, Any>>
    }

    /**
     * Each read builds a fresh Observable. No subscribeOn is applied here, unlike personalInfo,
     * countDown2 and getTongZhiList, so the subscriber has to choose the thread.
     */
    val vipApps: Observable<Response<VipInfoBean>>
        get() = api.getUserBuyClasses("https://user.service.example/api/user/vipApp", mapOf("guid" to userInfoCache.guid))

    val learningPlan: Observable<Response<ResultBean<MessageResultBean.DataBean>>>
        get() = api.postLearningPlan("https://exam.service.example/api/newplan/doing",
                mapOf("appID" to userInfoCache.appID.toString(), "guid" to userInfoCache.guid))

    /**
     * appID and userID are sent as their toString() values, alongside the guid.
     */
    val userAuth: Observable<Response<AuthStatusBean>>
        get() = api.getUserAuth("https://user-new.service.example/api/newauth/getusernewauth",
                mapOf("guid" to userInfoCache.guid, "appID" to userInfoCache.appID.toString(), "userID" to userInfoCache.userID.toString()))

    /**
     * agentCode, withPoint and groups are fixed strings; groups goes out as the literal text
     * "[0,1,2,5]".
     */
    val fpPermission: Observable<Response<PermissionRequestBean>>
        get() = api.getFpPermission("https://pay.service.example/api/pricelist",
                mapOf("appID" to userInfoCache.appID.toString(), "guid" to userInfoCache.guid, "agentCode" to "9080",
                        "withPoint" to "1", "groups" to "[0,1,2,5]"))

    val personalInfo: Observable<Response<UserInfoBean>>
        get() = api.getPersonalInfo("https://user.service.example/api/user/getPersonalInfo",
                mapOf("userID" to userInfoCache.userID.toString(), "guid" to userInfoCache.guid))
                .subscribeOn(Schedulers.io())

    val orientationTest: Observable<Response<MsgBean>>
        get() = api.getOrientationTest("https://exam.service.example/api/ispopup/getUserPopup",
                mapOf("appEName" to userInfoCache.appEName.toString(), "guid" to userInfoCache.guid))

    /** 首页轮播、精彩活动、弹窗广告（按位置分组） */
    val systemInfo2: Observable<Response<SystemGlobalResultBean>>
        get() {
            // The version name is read once, so the vip flag and vname always agree. If it equals
            // TRIAL_VERSION_LABEL, vip is "0"; any other name gives "1". telePhone falls back to
            // "" when ACache holds no USER_ID.
            val vnName = userInfoCache.appVnName
            return api.getSystemGlobal("https://activity.service.example/api/functionalManagement/getPublishmanagement",
                    mapOf("appID" to userInfoCache.appID.toString(), "vip" to if (vnName == AppConstants.TRIAL_VERSION_LABEL) "0" else "1",
                            "vname" to vnName, "telePhone" to (ACache.get().getAsString("USER_ID") ?: ""), "agentCode" to "9080",
                            "noticeType" to "1,2,3", "isNew" to "0", "isAndroid" to "2"))
        }

    /**
     * Typed as a raw JsonElement, so callers parse the body themselves; the request runs on the io
     * scheduler.
     */
    val countDown2: Observable<Response<JsonElement>>
        get() = api.getCountDown("https://exam.service.example/api/examTime/getExamTimeData",
                mapOf("appID" to userInfoCache.appID.toString(), "guid" to userInfoCache.guid))
                .subscribeOn(Schedulers.io())

    /** 系统通知 */
    fun getTongZhiList(): Observable<Response<NoticeResultBean>> =
            api.getTongZhiList("https://activity.service.example/api/notify/get",
                    mapOf("appID" to userInfoCache.appID.toString(), "channelID" to "1", "guid" to userInfoCache.guid,
                            "vip" to if (userInfoCache.isVip) "1" else "0"))
                    .subscribeOn(Schedulers.io())

    /** 各活动的参与人数，按 id（逗号分隔）查询，在调用线程上同步请求 */
    fun getBannerClickNum(ids: String): Map<String, Any> =
            api.getBannerClickNum("https://activity.service.example/api/videocount/bannerCount",
                    mapOf("bannerID" to ids, "type" to "1")).execute().body()!!

    /** 考生信息（专属保障协议）的签订状态：200 已签，201 未签 */
    fun getUserAgreement(appID: Int, vn: Int): Observable<AgreementUserBean> =
            api.getUserAgreement("https://user.service.example/api/newauth/user",
                    mapOf("guid" to userInfoCache.guid, "appID" to appID.toString(), "vn" to vn.toString()))

    /**
     * Delegated properties return the presenter's observables unchanged, with no extra scheduler.
     */
    val fPointOpen: Observable<fPointOpenBean>
        get() = presenter.fpOpen

    val deviceTypeInfo: Observable<ResponseBody>
        get() = presenter.deviceTypeInfo

    val zdalMenus: Observable<VideoZDALMenuBean>
        get() = presenter.zdalMenus

    val zdalMenuList: Observable<Boolean>
        get() = presenter.zdalMenuList

    fun updateLastApp(appID: Int, appVn: Int?): Observable<AstatusBean> = presenter.updateLastApp(appID, appVn)

    fun postExamTime(finalTime: String): Observable<AstatusBean> = presenter.postExamTime(finalTime)

    fun getMenus(type: Int): Observable<Boolean> = presenter.getMenus(type)

    /**
     * The presenter cannot be used afterwards, so the delegated members must not be called after
     * clear().
     */
    fun clear() {
        presenter.destroy()
    }
}
