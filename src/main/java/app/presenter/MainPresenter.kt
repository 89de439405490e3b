/*
 * Builds the parameter maps for a set of network calls made on behalf of the MainActivity passed
 * to the constructor, plus helpers that rewrite or read the locally stored subject data. Most
 * members follow the same path: read guid, appID, userID or appEName from the injected
 * UserSession, add fixed flags, pass the map and a fixed service URL to netWorkManager from the
 * base class, and return the Observable with subscribeOn(Schedulers.io()). The init block fills
 * the injected fields, so every member can use them once construction ends. switchApp and
 * localVipApps work only on stored session data, and userAuth passes its reply through mergeAuths
 * and mergeAuthLists.
 */
package app.presenter

import app.endpoints.Endpoints as AppConstants
import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import app.mirinia.DateUtil
import com.blankj.utilcode.util.StringUtils
import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.baselib.entity.UserLoginBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.entity.BannerClickBean
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.LearningPlanBean
import com.norvetec.baodian.entity.OrientationTestBean
import com.norvetec.baodian.entity.PersonalBean
import com.norvetec.baodian.entity.QuestionTimeBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.entity.SystemInformationBean
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean.DataBean.VipAppBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.network.netrequest.CacheManageUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

class MainPresenter(context: MainActivity) : RetrofitBasePresenter(context) {
    /**
     * Filled by the injector in the init block; reading any lateinit field before that block runs
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInfoCache: UserSession

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    @JvmField
    val mView = context

    init {
        // Runs during construction, after mView is assigned, so the @Inject fields are set before
        // any request builder can be called.
        InjectorComponent.builder().build().inject(this)
    }

    fun countBannerClick(bannerID: String): Observable<BannerClickBean> {
        val data: MutableMap<String, String> = HashMap(4)
        data["bannerID"] = bannerID
        data["type"] = "1"
        // Only subscription is moved to the IO scheduler; nothing here calls observeOn, so callers
        // must switch threads themselves before touching the view, and the same applies to every
        // request below.
        return netWorkManager.getBannerDataTwo("https://activity.service.example/api/videocount/bannerCount", data)
                .subscribeOn(Schedulers.io())
    }

    fun getMenus(menuType: Int): Observable<Boolean> {
        val map: MutableMap<String, String> = HashMap(5)
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = menuType.toString()
        return netWorkManager.getMenusTwo("https://video.service.example/api/teachers/getmenus", map)
                .subscribeOn(Schedulers.io()).flatMap(VideoMenuHasDataFunction.instance)
    }

    val vipApps: Observable<List<VipAppBean>>
        get() {
            val app: MutableMap<String, String> = HashMap(3)
            val guid = userInfoCache.guid
            app["guid"] = guid
            // The reply goes through VipListMapper, which receives this presenter, and then
            // through VipAppCacheFunction before the list reaches the caller.
            return netWorkManager.getUserBuyClasses("https://user.service.example/api/user/vipApp", app)
                    .subscribeOn(Schedulers.io())
                    .flatMap(VipListMapper(this))
                    .map(VipAppCacheFunction)
        }

    fun updateLastApp(appID: Int, appVn: Int?): Observable<AstatusBean> {
        val data: MutableMap<String, String> = HashMap(5)
        data["appID"] = appID.toString()
        // Because appVn is nullable, a null value is sent as the text "null".
        data["appVn"] = appVn.toString()
        val guid = userInfoCache.guid
        data["guid"] = guid
        return netWorkManager.updateUserSubject("https://user.service.example/api/user/setLastApp", data)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Order matters: cached change data is cleared and the session is reduced to its basic info
     * before the stored login info is loaded, edited and written back through the loginInfo setter
     * at the end.
     */
    fun switchApp(mData: VipAppBean) {
        CacheManageUtil.getInstance(mView).clearChangeFunction()
        userInfoCache.retainBasicInfo()
        val info: UserLoginBean.UserLoginInfo = userInfoCache.loadLoginInfo()
        info.appID = mData.appID
        info.appEName = mData.getAppEName()
        info.appName = mData.appName
        info.appCName = mData.cName
        // The !! throws NullPointerException when the chosen subject has no appVn, which stops the
        // switch before anything is saved.
        info.appVn = mData.appVn!!
        info.vnOrder = mData.vnOrder
        info.appVnName = mData.getAppVnName()
        info.isVip = !DateUtil.isExpired(info.endTime)
        info.endTime = mData.endTime
        userInfoCache.loginInfo = info
    }

    val countDown2: Observable<QuestionTimeBean>
        get() {
            val data: MutableMap<String, String> = HashMap(4)
            data["appID"] = userInfoCache.appID.toString()
            data["guid"] = userInfoCache.guid
            return netWorkManager.getCountDown("https://exam.service.example/api/examTime/getExamTimeData", data)
                    .subscribeOn(Schedulers.io())
        }

    fun postExamTime(finalTime: String): Observable<AstatusBean> {
        val data: MutableMap<String, String> = HashMap(5)
        data["appID"] = userInfoCache.appID.toString()
        data["guid"] = userInfoCache.guid
        data["examTime"] = finalTime
        return netWorkManager.postUserTimeTwo("https://exam.service.example/api/examTime/setExamTimeData", data)
                .subscribeOn(Schedulers.io())
    }

    val personalInfo: Observable<PersonalBean>
        get() {
            val userInfo: MutableMap<String, String> = HashMap(4)
            userInfo["userID"] = userInfoCache.userID.toString()
            userInfo["guid"] = userInfoCache.guid
            return netWorkManager.getPersonalInfoTwo("https://user.service.example/api/user/getPersonalInfo", userInfo)
                    .subscribeOn(Schedulers.io())
        }

    val systemInfo2: Observable<SystemInformationBean>
        get() {
            val state: MutableMap<String, String> = HashMap(7)
            state["appID"] = userInfoCache.appID.toString()
            state["channelID"] = "1"
            state["guid"] = userInfoCache.guid
            val vip = "1"
            // The vip flag is "1" for a VIP session and "0" otherwise.
            state["vip"] = if (userInfoCache.isVip) vip else "0"
            return netWorkManager.getSystemInfo("https://activity.service.example/api/notify/get", state)
                    .subscribeOn(Schedulers.io())
        }

    val fpPermission: Observable<ResponseBody>
        get() {
            val functionPoint: MutableMap<String, String> = HashMap(7)
            functionPoint["appID"] = userInfoCache.appID.toString()
            functionPoint["guid"] = userInfoCache.guid
            val agent = "9080"
            functionPoint["agentCode"] = agent
            val withPoint = "1"
            functionPoint["withPoint"] = withPoint
            // groups is sent as a literal JSON array text, not as separate parameters.
            functionPoint["groups"] = "[0,1,2,5]"
            return netWorkManager.getFpPermissionThree("https://pay.service.example/api/pricelist", functionPoint)
                    .subscribeOn(Schedulers.io())
        }

    val fpOpen: Observable<fPointOpenBean>
        get() {
            val fath: MutableMap<String, String> = HashMap(3)
            fath["appEName"] = userInfoCache.appEName
            // Same URL and appEName parameter as sprintPackageInfo, but read through
            // getThreeContent into an fPointOpenBean.
            return netWorkManager.getThreeContent("https://activity.service.example/api/research/getSprintConfig", fath)
                    .subscribeOn(Schedulers.io())
        }

    /**
     * 本地缓存的 VIP 科目列表，没有时返回 null
     */
    val localVipApps: List<VipAppBean>?
        get() {
            // Stays null; it is the fallback returned when nothing usable is cached.
            val vipAppBeans: List<VipAppBean>? = null
            val temp = userInfoCache.agreementClasses
            // StringUtils.isEmpty treats both null and "" as empty, so neither reaches Gson.
            if (!StringUtils.isEmpty(temp)) {
                val builderHelper = GsonBuilder()
                // Gson throws JsonSyntaxException on malformed text, which propagates to the
                // caller, and returns null for a JSON null.
                val ll: List<VipAppBean>? = builderHelper.create().fromJson(temp, VipAppListType().type)
                // An empty parsed list is treated like no cache, so callers see either null or a
                // non-empty list.
                if (ll != null && !ll.isEmpty()) {
                    return ll
                }
            }
            return vipAppBeans
        }

    /**
     * 获取 Banner 数据
     */
    val banner: Observable<BannerBean>
        get() {
            val map: MutableMap<String, String> = HashMap(12)
            val placeIds = "1,2,3"
            val vnName = userInfoCache.appVnName
            map["appID"] = userInfoCache.appID.toString()
            // The trial label sends vip "0", and any other version name sends "1"; for example
            // "VIP" gives vip=1 with vname=VIP.
            if (vnName == AppConstants.TRIAL_VERSION_LABEL) {
                map["vip"] = "0"
            } else {
                map["vip"] = "1"
            }
            map["vname"] = vnName
            // Without a cached USER_ID the telephone is sent empty.
            val userID = ACache.get().getAsString("USER_ID") ?: ""
            map["telePhone"] = userID
            map["agentCode"] = "9080"
            // placeIds asks for the three positions 1, 2 and 3 in one comma-separated request.
            map["noticeType"] = placeIds
            map["isNew"] = "0"
            val andId = "2"
            map["isAndroid"] = andId
            return netWorkManager.getBannerDataOne("https://activity.service.example/api/functionalManagement/getPublishmanagement", map)
                    .subscribeOn(Schedulers.io())
        }

    /**
     * 上报设备类型信息
     */
    val deviceTypeInfo: Observable<ResponseBody>
        get() {
            val map2: MutableMap<String, String> = HashMap(7)
            val useIDs = userInfoCache.userID.toString()
            map2["userID"] = useIDs
            // Read from the same "USER_ID" key that banner sends as telePhone, but with no
            // empty-string fallback here.
            val useName = ACache.get().getAsString("USER_ID")
            map2["userName"] = useName
            map2["agentCode"] = "9080"
            val hType = "5"
            map2["clientType"] = hType
            return netWorkManager.postForResponse("https://stats.service.example/api/yt_app/getdevicetypeinfo", map2)
                    .subscribeOn(Schedulers.io())
        }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    val userId: String?
        get() = ACache.get().getAsString("USER_ID")

    val courseInfo: Observable<CourseInfoBean>
        get() {
            val map: MutableMap<String, String> = HashMap(3)
            map["appID"] = userInfoCache.appID.toString()
            return netWorkManager.getCourseInfoTwo("https://activity.service.example/api/videocount/getcount", map)
                    .subscribeOn(Schedulers.io())
        }

    fun getFunctionPointInfo(): Observable<FunctionPointBean> {
        val data: MutableMap<String, String> = HashMap(4)
        data["appID"] = userInfoCache.appID.toString()
        data["guid"] = userInfoCache.guid
        return netWorkManager.getFunctionPointInfoTwo("https://activity.service.example/api/app/moduleInfoX", data)
                .subscribeOn(Schedulers.io())
    }

    val learningPlan: Observable<LearningPlanBean>
        get() {
            val map: MutableMap<String, String> = HashMap(4)
            map["appID"] = userInfoCache.appID.toString()
            map["guid"] = userInfoCache.guid
            // Unlike the other builders, this one sends the map through a post method.
            return netWorkManager.postLearningPlan("https://exam.service.example/api/newplan/doing", map)
                    .subscribeOn(Schedulers.io())
        }
    /**
     * appEName is converted with toString() before it goes into the map.
     */
    val orientationTest: Observable<OrientationTestBean>
        get() {
            val data: MutableMap<String, String> = HashMap(12)
            data["appEName"] = userInfoCache.appEName.toString()
            data["guid"] = userInfoCache.guid
            return netWorkManager.getOrientationTestLearningLevelData("https://exam.service.example/api/ispopup/getUserPopup", data)
                    .subscribeOn(Schedulers.io())
        }

    val userAuth: Observable<UserAgreementBean>
        get() {
            // Built with the default HashMap capacity, unlike the sized maps elsewhere.
            val hashMap: MutableMap<String, String> = HashMap()
            val token = userInfoCache.guid
            hashMap["guid"] = token
            hashMap["appID"] = userInfoCache.appID.toString()
            hashMap["userID"] = userInfoCache.userID.toString()
            return netWorkManager.setHomeDialog("https://user-new.service.example/api/newauth/getusernewauth", hashMap)
                    .subscribeOn(Schedulers.io())
                    .flatMap(HomeAgreementMapper(this))
        }

    /**
     * Returns an empty list for a null bean and the hasauth list itself when userauth is empty;
     * only otherwise is a new merged list built.
     */
    internal fun mergeAuths(bean: HomeDialog.DataBean?): Collection<HomeDialog.DataBean.HasauthBean> {
        val result: ArrayList<HomeDialog.DataBean.HasauthBean> = arrayListOf()
        if (bean != null) {
            val hasAuths = bean.hasauth as ArrayList<HomeDialog.DataBean.HasauthBean>
            val userAuths = bean.userauth
            if (userAuths.isEmpty()) {
                return hasAuths
            }
            // The merged entries are copied into result, so the caller gets a fresh list in this
            // case.
            result.addAll(mergeAuthLists(hasAuths, userAuths))
            return result
        }
        return result
    }

    /**
     * Example: hasx [vn 1, vn 2] and userx [vn 2 with stat 0, appID 5, vname "B"] gives [vn 1, new
     * entry appID 5 vn 2 vname "B"]; a userx entry with any stat other than 0 only removes the
     * matches.
     */
    private fun mergeAuthLists(hasx: List<HomeDialog.DataBean.HasauthBean>, userx: List<HomeDialog.DataBean.UserauthBean>): Collection<HomeDialog.DataBean.HasauthBean> {
        //处理规则：vn 相同则移除原有项；stat 为 0 的 userauth 项补入结果（去重）
        val results = arrayListOf<HomeDialog.DataBean.HasauthBean>()
        // The copy lets matches be removed while hasx itself is being iterated.
        results.addAll(hasx)
        // The first loop drops matching hasx entries. The second loop builds each stat-0 entry
        // once, and the contains check keeps it from being added more than once.
        hasx.forEach { h ->
            val hVname = h.vn
            userx.forEach { u ->
                val userVname = u.vn
                if (hVname == userVname) {
                    // ArrayList.remove drops the first element equal to h, so a hasx entry that
                    // matches several userx entries is removed once.
                    results.remove(h)
                }
            }
        }
        userx.forEach { u ->
            val oVname = u.appID
            val userVname = u.vn
            val oStat = u.stat
            val uVname = u.vname
            if (oStat == 0) {
                val hasauthBean = HomeDialog.DataBean.HasauthBean()
                hasauthBean.appID = oVname
                hasauthBean.vn = userVname
                hasauthBean.vname = uVname
                // ArrayList.contains compares with HasauthBean.equals, so what counts as a
                // duplicate depends on that method.
                if (!results.contains(hasauthBean)) {
                    results.add(hasauthBean)
                }
            }
        }
        return results
    }

    val openPermissionAppNames: Observable<String>
        get() = netWorkManager.getOccupationInfoTwo("https://assets.service.example/JumpAppENames/openPermissionAppENames.json")
                .subscribeOn(Schedulers.io())
                .flatMap(ResponseBodyToString)

    val zdalMenus: Observable<VideoZDALMenuBean>
        get() {
            val map: MutableMap<String, String> = HashMap(5)
            map["userID"] = userInfoCache.userID.toString()
            map["appID"] = userInfoCache.appID.toString()
            map["type"] = "1"
            // Sends userID where the other menu requests send guid, and uses the getmenusfirst
            // endpoint.
            return netWorkManager.getZDALMenusTwo("https://video.service.example/api/teachers/getmenusfirst", map)
                    .subscribeOn(Schedulers.io())
        }
    val zdalMenuList: Observable<Boolean>
        get() {
            val data: MutableMap<String, String> = HashMap(7)
            data["guid"] = userInfoCache.guid
            data["appID"] = userInfoCache.appID.toString()
            data["type"] = "1"
            // Same endpoint as getMenus with type "1", plus an empty chapters value;
            // VideoListHasDataFunction reduces the reply to a Boolean.
            data["chapters"] = ""
            return netWorkManager.getZDALMenusListTwo("https://video.service.example/api/teachers/getmenus", data)
                    .subscribeOn(Schedulers.io())
                    .flatMap(VideoListHasDataFunction)
        }


    val sprintPackageInfo: Observable<SprintPackageInfoBean>
        get() {
            val dta: MutableMap<String, String> = HashMap(4)
            val appEName = userInfoCache.appEName
            dta["appEName"] = appEName
            // Same endpoint and appEName parameter as fpOpen, read into a SprintPackageInfoBean.
            return netWorkManager.getSprintPackageInfoTwo("https://activity.service.example/api/research/getSprintConfig", dta)
                    .subscribeOn(Schedulers.io())
        }
}
