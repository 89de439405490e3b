/*
 * Gives the app one object for calling its back-end services through an injected NetService. The
 * constructor fills that service from a newly built Dagger component. Each method passes a fixed
 * absolute URL, and usually the caller's query map, to the NetService method of the same role. The
 * methods above the divider are suspend functions that go through apiCall and return a
 * BaseResponseBean. The methods below it return RxJava Observables of whole beans or raw bodies,
 * set to subscribe on the io scheduler. Several endpoints are reached by both styles with
 * different result types.
 */
package com.norvetec.baodian.network.netrequest

import app.di.component2.DaggerAppComponent
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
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
import com.norvetec.baodian.entity.VideoZDALListBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import javax.inject.Inject

class NetRepository {
    /**
     * Stays unset until the inject call in init runs. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var netService: NetService

    /**
     * Each NetRepository builds its own component with create(), so component-scoped bindings are
     * not shared between repositories.
     */
    init {
        DaggerAppComponent.create().inject(this)
    }

    /**
     * Runs the given request once and returns its response unchanged. Nothing here catches
     * anything, so network or parsing exceptions from NetService reach the calling coroutine.
     * Every suspend method below goes through this one function.
     */
    private suspend fun <T : Any> apiCall(call: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
        return call.invoke()
    }
    // 获取用户信息协程
    suspend fun getYou(queryMap: Map<String, String>): BaseResponseBean<EssentialInfoBean> {
        // Uses the same getPersonalInfo URL as getPersonalInfo further down, but the response is
        // typed as EssentialInfoBean rather than PersonalBean.DataBean.
        return apiCall {
            netService.getYou("https://user.service.example/api/user/getPersonalInfo", queryMap)
        }
    }

    /**
     * The response is typed as the inner AgreementInfoBean.DataBean, not the outer bean, so no
     * unwrapping step is needed here.
     */
    suspend fun getAgreement(queryMap: Map<String, String>): BaseResponseBean<AgreementInfoBean.DataBean> {
        return apiCall {
            netService.getAgreement("https://user.service.example/api/newauth/html", queryMap)
        }
    }

    /**
     * Sends no query parameters. The payload is a list of job types, which can be empty.
     */
    suspend fun getWu(): BaseResponseBean<List<TypeJobBean.DataBean>> {
        return apiCall {
            netService.getWu("https://activity.service.example/api/research/getKsbClass")
        }
    }

    suspend fun getUserBuyClasses(queryMap: Map<String, String>): BaseResponseBean<VipInfoBean.DataBean> {
        return apiCall {
            netService.getUserBuyClasses("https://user.service.example/api/user/vipApp", queryMap)
        }
    }

    suspend fun updateUserSubject(queryMap: Map<String, String>): BaseResponseBean<AstatusBean.DataBean> {
        return apiCall {
            netService.updateUserSubject("https://user.service.example/api/user/setLastApp", queryMap)
        }
    }

    suspend fun getRecommendCourse(queryMap: Map<String, String>): BaseResponseBean<RecommendCourseBean.DataBean> {
        return apiCall {
            netService.getRecommendCourse("https://pay.service.example/api/saleList", queryMap)
        }
    }

    suspend fun getCurrencyList(queryMap: Map<String, String>): BaseResponseBean<JustTestBean.DataBean> {
        return apiCall {
            netService.getCurrencyList("https://exam.service.example/api/sprint/getSprintMenu", queryMap)
        }
    }

    /**
     * Calls the same endpoint as getYou. Only the declared payload type differs, so the two beans
     * must match what that endpoint returns.
     */
    suspend fun getPersonalInfo(queryMap: Map<String, String>): BaseResponseBean<PersonalBean.DataBean> {
        return apiCall {
            netService.getPersonalInfo("https://user.service.example/api/user/getPersonalInfo", queryMap)
        }
    }

    suspend fun getDownloadUrl(queryMap: Map<String, String>): BaseResponseBean<JkzzDownloadBean.DataBean> {
        return apiCall {
            netService.getDownloadUrl("https://video.service.example/api/sprint/getSprintImgPdf", queryMap)
        }
    }

    suspend fun getBannerData(queryMap: Map<String, String>): BaseResponseBean<BannerBean.DataBean> {
        return apiCall {
            netService.getBannerData("https://activity.service.example/api/functionalManagement/getPublishmanagement", queryMap)
        }
    }

    suspend fun getUserSetTime(queryMap: Map<String, String>): BaseResponseBean<QuestionTimeBean.DataBean> {
        return apiCall {
            netService.getUserSetTime("https://exam.service.example/api/examTime/getExamTimeData", queryMap)
        }
    }

    /**
     * Uses the same moduleInfoX URL as the Rx method getSubjectInfo. This version yields
     * FunctionPointBean.DataBean inside a BaseResponseBean.
     */
    suspend fun getFunctionPointInfo(queryMap: Map<String, String>): BaseResponseBean<FunctionPointBean.DataBean> {
        return apiCall {
            netService.getFunctionPointInfo("https://activity.service.example/api/app/moduleInfoX", queryMap)
        }
    }

    /**
     * No return type is written, so it is inferred from NetService.getServiceFunctions. Changing
     * that signature changes this method's type too.
     */
    suspend fun getServiceFunctions() =
            apiCall { netService.getServiceFunctions("https://activity.service.example/api/serviceCenter/getFunctions") }

    suspend fun getServiceQuestions(queryMap: Map<String, String>) =
            apiCall { netService.getServiceQuestions("https://activity.service.example/api/serviceCenter/getQuestions", queryMap) }

    /**
     * The teachers/getmenus URL is shared with getMenusTwo and getZDALMenusListTwo. Each of the
     * three reads the reply as a different type.
     */
    suspend fun getOneSimulationTwo(queryMap: Map<String, String>): BaseResponseBean<List<OneSimulationVideoBean.DataBean>> {
        return apiCall {
            netService.getOneSimulationTwo("https://video.service.example/api/teachers/getmenus", queryMap)
        }
    }

    suspend fun getLiveReviewList(queryMap: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.LiveReviewItemBean>> {
        return apiCall {
            netService.getLiveReviewList("https://video.service.example/api/live/getReviewList", queryMap)
        }
    }

    suspend fun getLiveReviewVideos(queryMap: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.ReviewVideoItemBean>> {
        return apiCall {
            netService.getLiveReviewVideos("https://video.service.example/api/live/getReviewVideos", queryMap)
        }
    }

    suspend fun getLiveReviewPpt(queryMap: Map<String, String>): BaseResponseBean<List<com.norvetec.baodian.entity.PPTItemBean>> {
        return apiCall {
            netService.getLiveReviewPpt("https://video.service.example/api/live/getReviewPpt", queryMap)
        }
    }

    /**
     * The payload is a plain String rather than a bean, so callers receive the data field as text.
     */
    suspend fun getExamGuideChildInfo(queryMap: Map<String, String>): BaseResponseBean<String> {
        return apiCall {
            netService.getExamGuideChildInfo("https://exam.service.example/api/testInfoMenu/testInfoHtml", queryMap)
        }
    }
    suspend fun getSystemInfo(queryMap: Map<String, String>): BaseResponseBean<List<SystemInformationBean.DataBean>> {
        return apiCall {
            netService.getSystemInfo("https://activity.service.example/api/notify/get", queryMap)
        }
    }

    /**
     * Writes to setExamTimeData, the counterpart of the getExamTimeData read in getUserSetTime.
     * Both are typed as QuestionTimeBean.DataBean.
     */
    suspend fun postUserTime(queryMap: Map<String, String>): BaseResponseBean<QuestionTimeBean.DataBean> {
        return apiCall {
            netService.postUserTime("https://exam.service.example/api/examTime/setExamTimeData", queryMap)
        }
    }

    /**
     * Despite its name, this asks for getmenusfirst, the same URL that getZDALMenusTwo uses. Here
     * the reply is read as VideoZDALMenuBean.DataBean inside a BaseResponseBean.
     */
    suspend fun postYou(queryMap: Map<String, String>): BaseResponseBean<VideoZDALMenuBean.DataBean> {
        return apiCall {
            netService.postYou("https://video.service.example/api/teachers/getmenusfirst", queryMap)
        }
    }

    //  --------------------------------------------------------OK协程分割线--------------------------------------------------------

    fun getSubjectOpen(queryMap: Map<String, String>): Observable<fPointOpenBean> {
        // subscribeOn(Schedulers.io()) runs the subscription, and so the request, on RxJava's io
        // pool. Results also arrive on that thread unless the caller adds observeOn, which it
        // needs before touching views. This uses the same getSprintConfig URL as
        // getSprintPackageInfoTwo.
        return netService.getSubjectOpen("https://activity.service.example/api/research/getSprintConfig", queryMap).subscribeOn(Schedulers.io())
    }

    fun getSubjectInfo(queryMap: Map<String, String>): Observable<SubjectBean> {
        // Unlike the suspend methods, these return the whole bean rather than a BaseResponseBean,
        // so callers check its fields themselves.
        return netService.getSubjectInfo("https://activity.service.example/api/app/moduleInfoX", queryMap).subscribeOn(Schedulers.io())
    }

    fun getFpPlayNum(queryMap: Map<String, String>): Observable<CourseInfoBean> {
        // Forwards to NetService.getCourseInfoTwo with the videocount URL and yields
        // CourseInfoBean.
        return netService.getCourseInfoTwo("https://activity.service.example/api/videocount/getcount", queryMap).subscribeOn(Schedulers.io())
    }

    /**
     * Returns the raw OkHttp ResponseBody without parsing it. The subscriber must read it and
     * close it.
     */
    fun getFpPermission(queryMap: Map<String, String>): Observable<ResponseBody> {
        return netService.getFpPermission("https://pay.service.example/api/pricelist", queryMap).subscribeOn(Schedulers.io())
    }

    fun getMenusTwo(queryMap: Map<String, String>): Observable<VideoGaoPinMenus> {
        return netService.getMenusTwo("https://video.service.example/api/teachers/getmenus", queryMap).subscribeOn(Schedulers.io())
    }

    fun getPaperPrice(queryMap: Map<String, String>): Observable<PaperPriceBean> {
        return netService.getPaperPrice("https://pay.service.example/api/discountlist", queryMap).subscribeOn(Schedulers.io())
    }

    fun getSprintPackageInfoTwo(queryMap: Map<String, String>): Observable<SprintPackageInfoBean> {
        return netService.getSprintPackageInfoTwo("https://activity.service.example/api/research/getSprintConfig", queryMap).subscribeOn(Schedulers.io())
    }

    fun getUserAgreement(queryMap: Map<String, String>): Observable<AgreementUserBean> {
        return netService.getUserAgreement("https://user.service.example/api/newauth/user", queryMap).subscribeOn(Schedulers.io())
    }

    fun getZDALMenusTwo(queryMap: Map<String, String>): Observable<VideoZDALMenuBean> {
        return netService.getZDALMenusTwo("https://video.service.example/api/teachers/getmenusfirst", queryMap).subscribeOn(Schedulers.io())
    }

    /**
     * Shares teachers/getmenus with getMenusTwo. The reply is read here as VideoZDALListBean.
     */
    fun getZDALMenusListTwo(queryMap: Map<String, String>): Observable<VideoZDALListBean> {
        return netService.getZDALMenusListTwo("https://video.service.example/api/teachers/getmenus", queryMap).subscribeOn(Schedulers.io())
    }

    /**
     * Fetches a static JSON file and takes no query map. The body comes back raw, for the caller
     * to parse and close.
     */
    fun getOccupationInfoTwo(): Observable<ResponseBody> {
        return netService.getOccupationInfoTwo("https://ad-assets.storage.example/JumpAppENames/openPermissionAppENames.json").subscribeOn(Schedulers.io())
    }
}
