/*
 * Drives the main home screen: it loads banners, feature permissions, personal data, recommended
 * courses, purchased classes, system messages and exam-time settings, and handles switching the
 * active subject. initData must run first, because it stores the activity in context, sets uiData
 * to the shared MainUiTwoBean and starts the network loads. Each load follows one pattern: a
 * coroutine from launchGo calls NetRepository on Dispatchers.IO, and handle then picks the onSuc
 * or onFiled branch. The onSuc branch feeds the data into an RxJava chain whose steps receive this
 * view model and write back into uiData, and the resulting Disposable goes to addDisposable. The
 * Observable-returning helpers are left unsubscribed, for the rx step classes or the activity to
 * combine, and the pure helpers such as setDataMigration, isHideClass and isShowClass turn server
 * fields into UI flags.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.endpoints.Endpoints as Constants
import app.course.catalog.CourseCatalog
import app.data.ACache
import app.data.FpPermissionManager
import app.data.AppInfoHolder
import app.mirinia.title.TitleFormatter
import app.data.UserSession
import app.data.handle
import app.data.reportClickStat
import app.di.component2.InjectorComponent
import app.mirinia.DateUtil
import app.mirinia.FunctionPointPresenter
import app.mirinia.KtStrUtil as StrUtil
import app.main.rx.AdvertisementFirstSetter
import app.main.rx.AgreementStatusMapper
import app.main.rx.AppVnNameFilter
import app.main.rx.BannerDataSetter
import app.main.rx.BannerNoOpConsumer
import app.main.rx.BannerPopupGate
import app.main.rx.BannerSecondaryZipper
import app.main.rx.BannerZipMapper
import app.main.rx.BuyHideFilter
import app.main.rx.CourseListMapper
import app.main.rx.CurrencyListErrorLogger
import app.main.rx.CurrentAppFilter
import app.main.rx.ExcludeTitleFilter
import app.main.rx.FeaturePermissionErrorLogger
import app.main.rx.FeaturePermissionErrorTracker
import app.main.rx.TopVnOrderVipAppMapper
import app.main.rx.HasVideoData
import app.main.rx.HomeLoadErrorConsumer
import app.main.rx.HotEventsSlotter
import app.main.rx.ManagementAbaseMapper
import app.main.rx.ManagementToAbaseMapper
import app.main.rx.ManagementVipMapper
import app.main.rx.NotExpiredFilter
import app.main.rx.PermissionStringConsumer
import app.main.rx.PersonalHeadConsumer
import app.main.rx.PracticeSkillListToken
import app.main.rx.RecommendCourseMapper
import app.main.rx.RecommendErrorLogger
import app.main.rx.RecommendFilter
import app.main.rx.RecommendListConsumer
import app.main.rx.RecommendRulesFilter
import app.main.rx.ResponseBodyToString
import app.main.rx.ResponseBodyToStringMapper
import app.main.rx.SetTimeConsumer
import app.main.rx.SetTimeErrorLogger
import app.main.rx.SkillJumpErrorLogger
import app.main.rx.SubjectArFirstSelector
import app.main.rx.SubjectArListMapper
import app.main.rx.SubjectCacheMapper
import app.main.rx.SubjectNameFilter
import app.main.rx.SubjectSuccessFilter
import app.main.rx.SystemInfoConsumer
import app.main.rx.SystemInfoErrorConsumer
import app.main.rx.SystemInfoToBeanMapper
import app.main.rx.TimeSubmitFailureLogger
import app.main.rx.TimeSubmitSuccessLogger
import app.main.rx.UpperLevelSubjectConsumer
import app.main.rx.UserAgreementFetcher
import app.main.rx.UserBuyAllMapper
import app.main.rx.UserBuyClassesConsumer
import app.main.rx.VideoMenuNonEmptyMapper
import app.main.rx.VipAppClassMapper
import app.main.rx.VipAppFlattener
import app.main.rx.VipAppListToken
import app.main.rx.VipAppsCacheMapper
import app.main.rx.VipClassesLoader
import app.main.rx.VipClassesRefresher
import app.main.rx.VipStatusConsumer
import com.blankj.utilcode.util.StringUtils
import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.PracticeSkillBean
import com.fenvatec.ksbao.baselib.entity.UserLoginBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.MainUiTwoBean
import com.norvetec.baodian.entity.PaperPriceBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.entity.SubjectBean
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.network.netrequest.CacheManageUtil
import com.norvetec.baodian.network.netrequest.NetRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import timber.log.Timber

class MainTwoViewModel : BaseViewModelB() {
    /**
     * Filled by the InjectorComponent call in init, not at declaration. Read by almost every
     * request builder for appID, guid, userID and the app names.
     */
    @Inject
    lateinit var userInfoCache: UserSession

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    /**
     * Created on first use, so building the view model makes no repository until a request runs.
     */
    val repository by lazy { NetRepository() }

    /**
     * Holds the shared MainUiTwoBean once initData sets it. Most methods dereference it with !!,
     * so they throw a NullPointerException before initData or after onCleared.
     */
    val uiData = MutableLiveData<MainUiTwoBean>()
    /**
     * Receives the server msg from each onFiled branch so the activity can show it.
     */
    val errMsg = MutableLiveData<String>()

    /**
     * Set only in initData. Any method that touches context before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: MainTwoActivity

    init {
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * Requests the banner data. On success the payload passes through the zip, secondary-zip and
     * popup steps, each given this view model. BannerNoOpConsumer ignores the final value, so the
     * chain's work is done by those steps, and errors go to HomeLoadErrorConsumer.
     */
    fun getBannerList() {
        val params = LinkedHashMap<String, String>()

        val vnName = userInfoCache.appVnName
        // The vip flag depends only on the version name. For example, right after the trial branch
        // in getUserBuyClasses stores TRIAL_VERSION_LABEL, this sends "0"; any other name sends
        // "1".
        params["vip"] = if (vnName == Constants.TRIAL_VERSION_LABEL) "0" else "1"
        params["appID"] = userInfoCache.appID.toString()
        params["vname"] = vnName
        // Without a cached USER_ID the telephone is sent empty.
        val userid = ACache.get().getAsString("USER_ID") ?: ""
        params["telePhone"] = userid
        params["agentCode"] = "9080"
        params["noticeType"] = "1,2,3"
        params["isNew"] = "0"
        params["isAndroid"] = "2"
        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getBannerData(params) }
            // The payload is wrapped in Observable.just and observed on the main thread, so every
            // flatMap step below runs on the UI thread, not in the IO context used for the
            // request.
            handle(baseResponseBean, onSuc = {
                val bannerDisposable = Observable.just(baseResponseBean.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(BannerZipMapper(this@MainTwoViewModel))
                    .flatMap(BannerSecondaryZipper(this@MainTwoViewModel))
                    .flatMap(BannerPopupGate(this@MainTwoViewModel))
                    .subscribe(
                        BannerNoOpConsumer,
                        HomeLoadErrorConsumer
                    )
                addDisposable(bannerDisposable)
            }, onFiled = {
                errMsg.value = baseResponseBean.msg
            })
        }
    }

    /**
     * Requests feature-point permissions and converts the raw response body to a string before
     * PermissionStringConsumer handles it. This call returns an Observable directly, with no
     * coroutine, and failures only go to FeaturePermissionErrorLogger.
     */
    private fun getFpPermission() {
        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["guid"] = userInfoCache.guid
        params["agentCode"] = "9080"
        params["withPoint"] = "1"
        params["groups"] = "[0,1,2,5]"


        // subscribeOn moves the network subscription to the IO scheduler. observeOn makes
        // ResponseBodyToString and the consumer run on the main thread.
        val fpPermissionDisposable = repository.getFpPermission(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(ResponseBodyToString)
            .subscribe(
                PermissionStringConsumer(this),
                FeaturePermissionErrorLogger
            )
        addDisposable(fpPermissionDisposable)
    }

    /**
     * Fetches function-point info. On success a new FunctionPointPresenter subscribes to the data
     * and hands back a Disposable, which this view model then tracks.
     */
    private fun getMiriNia() {
        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["guid"] = userInfoCache.guid

        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getFunctionPointInfo(params) }
            handle(baseResponseBean, onSuc = {
                addDisposable(
                    FunctionPointPresenter().subscribeFunPoints(
                        this@MainTwoViewModel,
                        baseResponseBean.data
                    )
                )
            }, onFiled = {
                errMsg.value = baseResponseBean.msg
            })
        }
    }

    /**
     * Reads the agreement classes cached as JSON in the session and returns them as a list. It
     * returns null, never an empty list, when the cached text is empty or parses to nothing, so
     * callers only need a null check.
     */
    private fun getHasAgreement(): MutableList<VipInfoBean.DataBean.VipAppBean>? {
        var gradeEntities: MutableList<VipInfoBean.DataBean.VipAppBean>? = null
        val agreementJson = userInfoCache.agreementClasses
        if (!StringUtils.isEmpty(agreementJson)) {
            // VipAppListToken supplies the generic list Type that Gson needs, because
            // List<VipAppBean> cannot be passed as a plain class.
            gradeEntities = GsonBuilder().create()
                .fromJson(
                    agreementJson,
                    VipAppListToken().type
                )
            // An empty JSON array parses to an empty list. It is folded into null so
            // showAgreement's let block is skipped.
            if (gradeEntities == null || gradeEntities.isEmpty()) {
                gradeEntities = null
            }
        }
        return gradeEntities
    }

    /**
     * Does two independent things. It starts an async request for the personal header, and it
     * posts a fixed three-entry menu at once, without waiting for that request.
     */
    fun getMyData() {
        val params = LinkedHashMap<String, String>()
        params["guid"] = userInfoCache.guid
        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getPersonalInfo(params) }
            // Personal data goes to PersonalHeadConsumer on the main thread. Errors go to
            // FeaturePermissionErrorTracker.
            handle(baseResponseBean, onSuc = {
                //个人信息
                val myDataDisposable = Observable.just(baseResponseBean.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PersonalHeadConsumer(this@MainTwoViewModel),
                        FeaturePermissionErrorTracker
                    )
                addDisposable(myDataDisposable)
            }, onFiled = {
                errMsg.value = baseResponseBean.msg
            })
        }
        // The menu order is fixed by the add calls: opened subjects, system messages, customer
        // service. Each entry pairs a label with a mipmap icon.
        val myDatas = ArrayList<MiriNiaUiBean>()
        val openBean = MiriNiaUiBean()
        openBean.name.set("已开通科目")
        openBean.pictureResId.set(R.mipmap.personal_one_kaitong)
        myDatas.add(openBean)

        val messageBean = MiriNiaUiBean()
        messageBean.name.set("系统消息")
        messageBean.pictureResId.set(R.mipmap.personal_information_ic)
        myDatas.add(messageBean)

        val cliBean = MiriNiaUiBean()
        cliBean.name.set("客服中心")
        cliBean.pictureResId.set(R.mipmap.personal_one_client_service)
        myDatas.add(cliBean)

        // postValue is used, so the list reaches observers on the main thread even if this method
        // runs elsewhere. uiData must already be set.
        uiData.value!!.personalListDatas.postValue(myDatas)
    }

    /**
     * Builds the paper-price request and returns it with no scheduler, so the subscriber decides
     * the threading.
     */
    private fun getPaperPrice(): Observable<PaperPriceBean> {
        val pricePapersObservable: Observable<PaperPriceBean>
        val params = LinkedHashMap<String, String>()
        params["userID"] = userInfoCache.userID.toString()
        params["appID"] = userInfoCache.appID.toString()
        params["agentCode"] = "9080"

        pricePapersObservable = repository.getPaperPrice(params)

        return pricePapersObservable
    }

    /**
     * Loads recommended courses. The payload is expanded into items and filtered in a fixed order:
     * BuyHideFilter, then RecommendCourseMapper, then RecommendRulesFilter, RecommendFilter and
     * ExcludeTitleFilter. The survivors are then gathered into one list for RecommendListConsumer.
     */
    fun getRecommendCourse() {

        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["agentCode"] = "9080"
        params["groups"] = "[0,1,2,3,5]"
        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getRecommendCourse(params) }
            // toList waits for the whole stream to complete and emits exactly one list. If every
            // item is filtered out, the consumer still gets called, with an empty list.
            handle(baseResponseBean, onSuc = {
                val recommendCourseDisposable = Observable.just(baseResponseBean.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(CourseListMapper.instance)
                    .filter(BuyHideFilter.instance)
                    .flatMap(RecommendCourseMapper(this@MainTwoViewModel))
                    .filter(RecommendRulesFilter(this@MainTwoViewModel))
                    .filter(RecommendFilter(this@MainTwoViewModel))
                    .filter(ExcludeTitleFilter)
                    .toList()
                    .toObservable()
                    .subscribe(
                        RecommendListConsumer(this@MainTwoViewModel),
                        RecommendErrorLogger
                    )
                addDisposable(recommendCourseDisposable)
            }, onFiled = {
                errMsg.value = baseResponseBean.msg

            })
        }
    }

    /**
     * Loads the user's purchased classes. On success the vipApp data runs through loading,
     * refresh, subject-cache and flattening steps, and the flattened items are gathered into one
     * list for UserBuyClassesConsumer. On failure only one specific server message triggers the
     * trial-version setup. Any other failure message is ignored.
     */
    private fun getUserBuyClasses() {
        val params = LinkedHashMap<String, String>()
        params["guid"] = userInfoCache.guid
        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getUserBuyClasses(params) }
            // Only vipApp from the response enters the chain. The chain is subscribed with an
            // onNext handler alone.
            handle(baseResponseBean, onSuc = {
                //开通班级
                val userBuyClassesDisposable =
                    Observable.just(baseResponseBean.data.vipApp)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(VipClassesLoader(this@MainTwoViewModel))
                        .map(VipClassesRefresher(this@MainTwoViewModel))
                        .flatMap(SubjectCacheMapper(this@MainTwoViewModel))
                        .flatMap(VipAppFlattener)
                        .flatMap(UserBuyAllMapper(this@MainTwoViewModel))
                        .toList()
                        .toObservable()
                        .subscribe(
                            UserBuyClassesConsumer(this@MainTwoViewModel)

                        )
                addDisposable(userBuyClassesDisposable)
            }, onFiled = {
                if ("用户未购买任何科目" == baseResponseBean.msg) {
                    // This branch runs only when the failure msg equals the exact text compared
                    // above. It treats the user as having no purchases and switches the screen to
                    // the trial version.
                    uiData.value!!.currentClass.postValue(Constants.TRIAL_VERSION_LABEL)
                    val cacheInfo = userInfoCache.loadLoginInfo()
                    cacheInfo.appVnName = Constants.TRIAL_VERSION_LABEL
                    // The trial version name is saved into the stored login info before
                    // getBannerList runs. That method reads userInfoCache.appVnName to build its
                    // vip flag.
                    userInfoCache.setLoginInfo(cacheInfo)

                    // Loading is hidden here, on the trial path, through the activity stored by
                    // initData.
                    context.hideLoading()
                    getBannerList()
                    // The practice-skill section and the recommended courses are alternatives:
                    // recommendations load only when the current app is not a skill app.
                    if (StrUtil.isSkillInCurrentApp(userInfoCache.appEName)) {
                        uiData.value!!.isShowPracticeSkill.postValue(true)
                    } else {
                        uiData.value!!.isShowPracticeSkill.postValue(false)
                        getRecommendCourse()
                    }
                    // Exam-time settings load in both cases, after the banner and the optional
                    // recommendations have been started. None of these requests waits for the
                    // others.
                    getUserSetTime()
                }

            })
        }
    }

    /**
     * Fetches the user's exam-time setting and passes it to SetTimeConsumer on the main thread.
     * Public so the activity can reload it, and also called from the trial path of
     * getUserBuyClasses.
     */
    fun getUserSetTime() {
        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["guid"] = userInfoCache.guid

        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getUserSetTime(params) }
            handle(baseResponseBean, onSuc = {
                val userSetTimeDisposable = Observable.just(baseResponseBean.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SetTimeConsumer(this@MainTwoViewModel),
                        SetTimeErrorLogger
                    )
                addDisposable(userSetTimeDisposable)
            }, onFiled = {
                errMsg.value = baseResponseBean.msg
            })
        }
    }

    /**
     * Does nothing unless cached agreement classes exist. Otherwise it fetches each class's
     * agreement and maps the statuses through AgreementStatusMapper. There is no observeOn, so
     * those steps run on the IO scheduler, and errors are only logged.
     */
    fun showAgreement() {
        getHasAgreement()?.let { mDatas ->
            val agreementDisposable = getUserAgreementFour(mDatas).subscribeOn(Schedulers.io())
                .flatMap(AgreementStatusMapper(this))
                .subscribe({ }, { Timber.e(it) })
            addDisposable(agreementDisposable)
        }
    }

    /**
     * Fetches system messages for the current app and vip state. Each entry is mapped by
     * SystemInfoToBeanMapper, and the results are collected into one list for SystemInfoConsumer.
     */
    private fun showSystemInformation() {
        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["channelID"] = "1"
        params["guid"] = userInfoCache.guid
        params["vip"] = if (userInfoCache.isVip) "1" else "0"

        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.getSystemInfo(params) }
            // fromIterable emits one item per message, and toList regroups them in emission order
            // after mapping.
            handle(baseResponseBean, onSuc = {
                val systemInfoDisposable =
                    Observable.fromIterable(baseResponseBean.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(SystemInfoToBeanMapper)
                        .toList()
                        .toObservable()
                        .subscribe(
                            SystemInfoConsumer(this@MainTwoViewModel),
                            SystemInfoErrorConsumer
                        )
                addDisposable(systemInfoDisposable)
            }, onFiled = {
                errMsg.value = baseResponseBean.msg
            })
        }
    }

    /**
     * Returns a cold request subscribed on IO. Nothing happens until a caller subscribes, and that
     * caller owns the Disposable.
     */
    fun getSprintPackageInfoTwo(): Observable<SprintPackageInfoBean> {
        val params = LinkedHashMap<String, String>()
        params["appEName"] = userInfoCache.appEName
        return repository.getSprintPackageInfoTwo(params)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Like the sprint-package request, this only builds the subject-open request. Subscription and
     * disposal are the caller's job.
     */
    fun getSubjectOpen(): Observable<fPointOpenBean> {
        val params = HashMap<String, String>(3)
        params["appEName"] = userInfoCache.appEName

        return repository.getSubjectOpen(params)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Requests the video menu list and reduces it to a Boolean through HasVideoData. The chapters
     * parameter is sent present but empty.
     */
    fun getZDALMenusListTwo(): Observable<Boolean> {
        val params = HashMap<String, String>(7)
        params["guid"] = userInfoCache.guid
        params["appID"] = userInfoCache.appID.toString()
        params["type"] = "1"
        params["chapters"] = ""
        return repository.getZDALMenusListTwo(params)
            .subscribeOn(Schedulers.io())
            .flatMap(HasVideoData)
    }

    /**
     * Returns the raw menu bean, with no reduction, for callers that need the full menu.
     */
    fun getZDALMenusTwo(): Observable<VideoZDALMenuBean> {
        val params = HashMap<String, String>(5)
        params["userID"] = userInfoCache.userID.toString()
        params["appID"] = userInfoCache.appID.toString()
        params["type"] = "1"
        return repository.getZDALMenusTwo(params)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Looks up the skill-app ID for the current app in the course catalog, then loads that app's
     * subjects. Only the first subject entry reaches UpperLevelSubjectConsumer, together with the
     * ID.
     */
    fun toUpperLevelsSubject() {
        var skillAppID = ""

        // The catalog's app-ID array is turned into JSON text and parsed back into
        // PracticeSkillBean objects with Gson.
        val json = CourseCatalog.getInstance().buildAppIdArray().toString()
        val skillBeans: List<PracticeSkillBean> = GsonBuilder().create()
            .fromJson(json, PracticeSkillListToken().type)

        // The loop has no break, so if several entries match the current appEName, the last match
        // wins. If none match, skillAppID stays empty and is sent that way.
        for (i in skillBeans.indices) {
            val skillBean = skillBeans[i]

            if (skillBean.currentAppEName == UserSession.getInstance().appEName) {
                skillAppID = skillBean.appID.toString()
            }
        }
        val params = LinkedHashMap<String, String>()
        params["appID"] = skillAppID
        params["guid"] = userInfoCache.guid
        params["agentCode"] = "9080"
        params["options"] = "1"
        // SubjectSuccessFilter drops unsuccessful responses, so on failure the chain completes
        // without ever calling the consumer.
        val subjectDisposable =
            repository.getSubjectInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(SubjectSuccessFilter)
                .flatMap(SubjectArListMapper)
                .flatMap(SubjectArFirstSelector)
                .subscribe(
                    UpperLevelSubjectConsumer(this, skillAppID),
                    SkillJumpErrorLogger
                )
        addDisposable(subjectDisposable)
    }

    /**
     * Releases the screen's data when the view model is destroyed. It empties each LiveData and
     * list in uiData and finally drops uiData itself, after which any !! access to uiData.value
     * throws.
     */
    override fun onCleared() {
        super.onCleared()
        // This calls clearDisposables on a newly built FunctionPointPresenter, not on the instance
        // created in getMiriNia.
        FunctionPointPresenter().clearDisposables()
        // These fields are cleared before uiData.value is set to null because they are reached
        // through that value. Reversing the order would make each of these lines throw.
        uiData.value!!.userNotAgreementData.value = null
        uiData.value!!.systemDatas.value = null

        uiData.value!!.defaultFpDatas.value = null
        uiData.value!!.extendFpDatas.value = null
        uiData.value!!.recommendDatas.value = null
        uiData.value!!.currentSubjectData.clear()
        uiData.value!!.userBuyClasses.value?.clear()
        // Runs last. From here on, uiData holds no bean.
        uiData.value = null
    }

    /**
     * Keeps the VIP apps that pass CurrentAppFilter and then AppVnNameFilter, and passes the kept
     * apps as one list to VipAppsCacheMapper.
     */
    fun getShowAgreementAllData(mDatas: List<VipInfoBean.DataBean.VipAppBean>): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
        return Observable.fromIterable(mDatas)
            .subscribeOn(Schedulers.io())
            .filter(CurrentAppFilter(this))
            .filter(AppVnNameFilter)
            .toList()
            .toObservable()
            .flatMap(VipAppsCacheMapper(this))
    }

    /**
     * Emits one UserAgreementBean per class, fetched by UserAgreementFetcher. The caller decides
     * the scheduler.
     */
    private fun getUserAgreementFour(mDatas: List<VipInfoBean.DataBean.VipAppBean>): Observable<UserAgreementBean> {
        return Observable.fromIterable(mDatas)
            .flatMap(UserAgreementFetcher(this))
    }

    /**
     * NotExpiredFilter runs after the name filter, and TopVnOrderVipAppMapper receives the survivors
     * as one list.
     */
    fun getTitleName(mDatas: List<VipInfoBean.DataBean.VipAppBean>): Observable<VipInfoBean.DataBean.VipAppBean> {
        // SubjectNameFilter receives this view model, while NotExpiredFilter is a shared object
        // with no view-model state.
        return Observable.fromIterable(mDatas)
            .subscribeOn(Schedulers.io())
            .filter(SubjectNameFilter(this))
            .filter(NotExpiredFilter)
            .toList()
            .toObservable()
            .flatMap(TopVnOrderVipAppMapper(this))
            .flatMap(VipAppClassMapper(this))
    }

    /**
     * Uses observeOn, not subscribeOn, so the request is subscribed on the caller's thread and
     * only the string conversion moves to IO.
     */
    fun getOccupationInfo(): Observable<String> {
        return repository.getOccupationInfoTwo()
            .observeOn(Schedulers.io())
            .flatMap(ResponseBodyToStringMapper.instance)
    }

    /**
     * Maps each management entry of the banner payload to an AbaseBean, then hands the complete
     * list to BannerDataSetter.
     */
    fun bannerInit(bean: BannerBean.DataBean): Observable<MutableList<AbaseBean>> {
        return Observable.fromIterable(bean.managerment)

            .subscribeOn(Schedulers.io())
            .flatMap(ManagementAbaseMapper(this))
            .toList()
            .toObservable()
            .flatMap(BannerDataSetter(this))
    }

    /**
     * Builds the hot-events list. A null or empty active list yields a single default AbaseBean,
     * which is posted directly and skips HotEventsSlotter, so the UI always receives at least one
     * slot.
     */
    fun hotEventsInit(bean: BannerBean.DataBean): Observable<MutableList<AbaseBean>> {
        // The null check comes first, so isEmpty is never called on a null list.
        if (bean.active == null || bean.active.isEmpty()) {
            val activeBean = AbaseBean()
            val datas = listOf(activeBean)
            uiData.value!!.hotEventsDatas.postValue(datas)
            return Observable.just<MutableList<AbaseBean>>(datas.toMutableList())
        } else {
            // With active data, the entries are converted one by one and then regrouped into one
            // list for HotEventsSlotter.
            return Observable.fromIterable(bean.active)
                .flatMap(ManagementToAbaseMapper(this))
                .toList()
                .toObservable()
                .flatMap(HotEventsSlotter(this))
        }
    }

    /**
     * Asks the server for the menus of the given type and reduces them to a Boolean through
     * VideoMenuNonEmptyMapper.
     */
    fun getMenusTwo(type: Int): Observable<Boolean> {

        val params = HashMap<String, String>(5)
        params["guid"] = userInfoCache.guid
        params["appID"] = userInfoCache.appID.toString()
        params["type"] = type.toString()

        // The value kept here is still an unsubscribed Observable, so no request is made until the
        // caller subscribes.
        val currentNumDisposable = repository.getMenusTwo(params)
            .subscribeOn(Schedulers.io())
            .flatMap(VideoMenuNonEmptyMapper)

        return currentNumDisposable
    }

    /**
     * Converts the popup entries with ManagementVipMapper and hands the whole list to
     * AdvertisementFirstSetter, which emits one AbaseBean.
     */
    fun advertisementDlInit(it: BannerBean.DataBean): Observable<AbaseBean> {
        return Observable.fromIterable(it.popup)
            .subscribeOn(Schedulers.io())
            .flatMap(ManagementVipMapper(this))
            .toList()
            .toObservable()
            .flatMap(AdvertisementFirstSetter(this))
    }

    /**
     * Sends the chosen exam time for the current app and user. The result is only logged, through
     * the success and failure loggers.
     */
    fun postUserTime(time: String) {
        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["guid"] = userInfoCache.guid
        params["examTime"] = time

        launchGo {
            val baseResponseBean = withContext(Dispatchers.IO) { repository.postUserTime(params) }
            // The response data is not stored anywhere: both subscribers only log.
            handle(baseResponseBean, onSuc = {
                val postTimeDisposable = Observable.just(baseResponseBean.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        TimeSubmitSuccessLogger,
                        TimeSubmitFailureLogger
                    )
                addDisposable(postTimeDisposable)
            }, onFiled = {
                errMsg.value = baseResponseBean.msg
            })

        }
    }

    /**
     * Handles a tap on a purchased class in the list. The position must be a valid index into
     * userBuyClasses, and that LiveData must hold a list.
     */
    fun pushNewSubjectAt(position: Int) {
        val userBuyClasses = uiData.value!!.userBuyClasses.value!!
        val bean = userBuyClasses[position]
        val s = bean.title.get()
        // The first check is about the title, not the app. A title containing the checked
        // substring with an expired class shows the not-bought dialog and sends no request.
        if (s!!.contains("三基") && bean.isOverdue.get()) {
            context.showNotBuyDialog()
            context.hideRecyclerView()
        } else {
            // Tapping the class already in use does nothing. The same cName with a different
            // appVnName only hides the list when the class is valid.
            if (userInfoCache.appCName == bean.mVipAppBean.get()!!.cName
                && userInfoCache.appVnName == bean.mVipAppBean.get()!!.appVnName
            ) {
                //当前选择的和当前正在查看的相同，不发请求
            } else if (userInfoCache.appCName == bean.mVipAppBean.get()!!.cName
                && userInfoCache.appVnName != bean.mVipAppBean.get()!!.appVnName
            ) {
                if (!bean.isOverdue.get()) {
                    context.hideRecyclerView()
                }
            } else {
                // Only a different app that has not expired triggers the server update. Expired
                // classes in this branch are silently ignored.
                if (!bean.isOverdue.get()) {

                    context.hideRecyclerView()
                    val params = LinkedHashMap<String, String>()
                    params["appID"] = bean.mVipAppBean.get()!!.appID.toString()
                    params["appVn"] = bean.mVipAppBean.get()!!.appVn.toString()
                    params["guid"] = userInfoCache.guid
                    // After a successful update, VipStatusConsumer receives this view model and
                    // the tapped bean. The Observable.just(true) only carries that call onto the
                    // main thread.
                    launchGo {
                        val baseResponseBean = withContext(Dispatchers.IO) { repository.updateUserSubject(params) }
                        handle(baseResponseBean, onSuc = {
                            val lastLoginDisposable = Observable.just(true)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    VipStatusConsumer(this@MainTwoViewModel, bean),
                                    CurrencyListErrorLogger
                                )
                            addDisposable(lastLoginDisposable)
                        }, onFiled = {
                            errMsg.value = baseResponseBean.msg

                        })
                    }
                }
            }
        }

    }

    /**
     * Copies one banner management entry into an AbaseBean and chooses its courseType from the
     * link fields. The branches are tested in order and the first match wins. If none match, only
     * imgUrl and allNum are set.
     */
    fun setDataMigration(
        data: AbaseBean,
        it: BannerBean.DataBean.ManagermentBean
    ) {
        data.imgUrl = it.imgUrl
        data.allNum = it.managementID
        val jumpUrl = it.jumpUrl
        // courseType 1 needs jumpUrl present and both tuneUp and btnjumpUrl absent. The label then
        // holds jumpUrl itself.
        if (jumpUrl != null && it.tuneUp == null && it.btnjumpUrl == null) {

            data.courseType = 1
            data.label = jumpUrl as String
        } else if (it.jumpUrl == null && it.tuneUp == null && it.btnName != null) {

            // courseType 2 is a button entry. currentNum is picked by priority: a non-empty
            // btnlinkUrl gives 4, else a non-empty btnoutUrl gives 5, else a non-empty btnjumpUrl
            // gives 1. If all three are empty, currentNum keeps its existing value.
            data.courseType = 2
            data.name = it.btnName as String
            data.label = it.btnlinks as String
            // Each URL is checked for null and for empty text via toString, so both a missing
            // field and an empty one fall through to the next priority.
            if (it.btnlinkUrl == null || TextUtils.isEmpty(it.btnlinkUrl.toString())) {
                if (it.btnoutUrl == null || TextUtils.isEmpty(it.btnoutUrl.toString())) {
                    if (it.btnjumpUrl != null && !TextUtils.isEmpty(it.btnjumpUrl.toString())) {

                        data.currentNum = 1
                        data.jsonData = it.btnjumpUrl as String
                    }
                } else {

                    data.currentNum = 5


                    data.playNum = it.btnoutUrl as String

                }
            } else {
                data.currentNum = 4


                // For example, a btnlinkUrl whose AndroidJump parameter contains UserBuyActivity
                // stores that parameter in time. Any other value, or no parameters at all, stores
                // an empty string.
                val urlParams =
                    AppInfoHolder.QueryParser.parseQuery(it.btnlinkUrl as String)
                if (urlParams == null || urlParams.isEmpty()) {
                    data.time = ""

                } else {
                    val time = urlParams["AndroidJump"]
                    if (time != null && time.contains("UserBuyActivity")) {
                        data.time = time
                    } else {
                        data.time = ""
                    }
                }
            }
        } else if (it.jumpUrl == null && it.tuneUp != null && it.btnjumpUrl == null && it.btnlinks != null) {

            // courseType 3 needs tuneUp together with btnlinks, and no jumpUrl or btnjumpUrl.
            // tuneUp becomes the functionPoint.
            data.courseType = 3
            data.label = it.btnlinks as String
            data.functionPoint = it.tuneUp as String
        } else if (it.jumpUrl == null && it.tuneUp == null && it.linkUrl != null && it.outUrl == null) {

            // courseType 4 requires linkUrl with no outUrl, and parses time the same way as the
            // currentNum 4 case. An entry with both linkUrl and outUrl fails here and can still
            // reach courseType 5.
            data.courseType = 4
            val urlParams1 = AppInfoHolder.QueryParser.parseQuery(it.linkUrl)
            if (urlParams1 == null || urlParams1.isEmpty()) {
                data.time = ""

            } else {
                val time = urlParams1["AndroidJump"]
                if (time != null && time.contains("UserBuyActivity")) {
                    data.time = time
                } else {
                    data.time = ""
                }
            }
        } else if (it.jumpUrl == null && it.tuneUp == null && it.btnjumpUrl == null && it.outUrl != null) {

            // courseType 5 takes any entry that still has outUrl, with jumpUrl, tuneUp and
            // btnjumpUrl all absent. The outUrl is stored in playNum.
            data.courseType = 5
            data.playNum = it.outUrl as String
        }
    }

    /**
     * Returns true if any given class has an appVnName listed in the catalog's private-education
     * classes. A null or empty list gives false.
     */
    fun isPrivateEducation(mDatas: List<VipInfoBean.DataBean.VipAppBean>?): Boolean {
        var isPrivateEducationClass = false

        if (mDatas != null && mDatas.isNotEmpty()) {
            for (tag in mDatas) {
                // The loop does not stop at the first match, so the result is the same as an
                // any-match check.
                val privateEducationClasses = CourseCatalog.getInstance().privateEducationClasses
                if (privateEducationClasses.indexOf(tag.appVnName) != -1) {
                    isPrivateEducationClass = true
                }
            }
        }
        return isPrivateEducationClass
    }

    /**
     * Makes the given VIP app the active subject. Switch-related caches are cleared and the
     * session is reduced to basic info first, so no data from the old subject survives. The new
     * app fields are then written into the stored login info.
     */
    fun updateUserInfo(mData: VipInfoBean.DataBean.VipAppBean) {
        //用户被切换所有缓存功能被清除

        CacheManageUtil.getInstance(context).clearChangeFunction()
        // Runs before loadLoginInfo, so the info edited below is what remains after the reduction.
        userInfoCache.retainBasicInfo()
        //需要更改app的一些参数
        val info = userInfoCache.loadLoginInfo()
        // appVn is dereferenced with !!, so a VipAppBean with a null appVn throws here, before
        // anything is saved.
        info.appID = mData.appID
        info.appEName = mData.appEName
        info.appName = mData.appName
        info.appCName = mData.cName
        info.appVn = mData.appVn!!
        info.vnOrder = mData.vnOrder
        info.appVnName = mData.appVnName
        info.isVip = !DateUtil.isExpired(info.endTime)
        info.endTime = mData.endTime
        userInfoCache.setLoginInfo(info)
    }

    /**
     * 返回第一个 flag 为 txmj 或 yhjf 且 content 不为 0 的子项
     */
    fun getTwoMoData(mDatas: List<SprintPackageInfoBean.DataBean.ChildsBean>): SprintPackageInfoBean.DataBean.ChildsBean? {
        // Returns null when no child matches. For example, [yhjf with content 0, txmj with content
        // 3] returns the txmj child, because the zero-content yhjf child is skipped.
        var invalidChild: SprintPackageInfoBean.DataBean.ChildsBean? = null
        for (child in mDatas) {
            if (child.flag == "txmj" || child.flag == "yhjf") {
                if (child.content != 0) {
                    invalidChild = child
                    break
                }
            }
        }
        return invalidChild
    }

    /**
     * 开通时间提示文案
     */
    fun getHintInfo(child: SprintPackageInfoBean.DataBean.ChildsBean?): String {
        // Three cases fall back to the generic course_dlg_toast_one text: no child, a null
        // opentime and an empty opentime. Only a real opentime is formatted and placed between
        // toast_two and toast_three.
        return if (child == null) {
            context.resources.getString(R.string.course_dlg_toast_one)
        } else {
            if (child.opentime == null) {
                context.resources.getString(R.string.course_dlg_toast_one)
            } else {
                var opentime = child.opentime as String
                if (!StringUtils.isEmpty(opentime)) {
                    opentime = DateUtil.formatDate(opentime)
                    context.resources.getString(R.string.course_dlg_toast_two) + opentime + context.resources.getString(
                        R.string.course_dlg_toast_three
                    )
                } else {
                    context.resources.getString(R.string.course_dlg_toast_one)
                }
            }
        }
    }

    /**
     * Same message shape as the overload above, but startDate is inserted as given, without
     * DateUtil formatting. Null and empty both select the generic text.
     */
    fun getHintInfo(startDate: String?): String {
        return if (TextUtils.isEmpty(startDate)) {
            context.resources.getString(R.string.course_dlg_toast_one)
        } else {
            context.resources.getString(R.string.course_dlg_toast_two) +
                    startDate + context.resources.getString(
                R.string.course_dlg_toast_three
            )
        }
    }

    /**
     * A narrower form of updateUserInfo for a subject entry. It clears the switch caches and
     * updates only appID, appEName, appName and appCName, leaving version, VIP and end-time fields
     * as retainBasicInfo left them.
     */
    fun updateUserInfoAr(mData: SubjectBean.DataBean.ArBean) {
        //用户被切换所有缓存功能被清除
        CacheManageUtil.getInstance(context).clearChangeFunction()
        UserSession.getInstance().retainBasicInfo()
        //需要更改app的一些参数
        val info: UserLoginBean.UserLoginInfo =
            UserSession.getInstance().loadLoginInfo()
        info.appID = mData.appID
        info.appEName = mData.appEName
        info.appName = mData.appName
        info.appCName = mData.cName
        UserSession.getInstance().setLoginInfo(info)
    }

    /**
     * 用户购买的班型命中 hideByVip 时返回 false
     */
    fun isHideClass(
        mJson: String,
        mDatas: List<VipInfoBean.DataBean.VipAppBean>
    ): Boolean {
        // The key is detected by substring search before parsing. Empty JSON, JSON without the
        // text hideByVip, or no purchased classes all give true.
        return if (TextUtils.isEmpty(mJson)) {
            true
        } else {
            if (!mJson.contains("hideByVip")) {
                true
            } else {
                if (mDatas == null || mDatas.isEmpty()) {
                    true
                } else {
                    var isHide = true
                    val jsonBean = GsonBuilder().create()
                        .fromJson(mJson, HashMap::class.java)
                    val appVns =
                        jsonBean["hideByVip"] as ArrayList<*>
                    for (i in appVns.indices) {
                        val vnId = appVns[i]
                        for (it in mDatas) {
                            if (vnId is Double) {
                                if (it.appVn.toDouble() == vnId) {
                                    isHide = false
                                }
                            } else if (vnId is Int) {
                                if (it.appVn == vnId) {
                                    isHide = false
                                }
                            }
                        }
                    }
                    isHide
                }
            }
        }
    }

    /**
     * 根据 showByVip 判断是否显示该班型
     *
     * @param mJson
     * @param mDatas
     * @return
     */
    fun isShowClass(
        mJson: String,
        mDatas: List<VipInfoBean.DataBean.VipAppBean>
    ): Boolean {
        // Mirrors isHideClass with the opposite defaults. The key must exist and some purchased
        // appVn must appear in showByVip for true.
        if (TextUtils.isEmpty(mJson)) {
            return true
        } else {
            if (!mJson.contains("showByVip")) {
                return true
            } else {
                // Unlike isHideClass, a showByVip rule with no purchased classes returns false: a
                // class limited to buyers is hidden from users who bought nothing.
                if (mDatas == null || mDatas.isEmpty()) {
                    return false
                } else {
                    var isShow = false
                    val jsonBean = GsonBuilder().create()
                        .fromJson(mJson, HashMap::class.java)
                    val vIds = jsonBean["showByVip"] as ArrayList<*>
                    for (i in vIds.indices) {
                        val vnId = vIds[i]

                        for (it in mDatas) {
                            if (vnId is Double) {
                                if (it.appVn.toDouble() == vnId) {
                                    isShow = true
                                }
                            } else if (vnId is Int) {
                                if (it.appVn == vnId) {
                                    //用户购买的课程在显示列表中显示该班型
                                    isShow = true
                                }
                            }

                        }
                    }
                    return isShow
                }
            }
        }
    }

    /**
     * Works the same way as isPrivateEducation, but checks the catalog's two-teacher classes. Any
     * matching appVnName gives true, and null or empty input gives false.
     */
    fun isTwoTeacherClass(mDatas: List<VipInfoBean.DataBean.VipAppBean>?): Boolean {
        var isTwoTeacherClass = false

        if (mDatas != null && mDatas.isNotEmpty()) {
            for (tag in mDatas) {
                val twoTeacherClasses = CourseCatalog.getInstance().twoTeacherClasses
                if (twoTeacherClasses.indexOf(tag.appVnName) != -1) {
                    isTwoTeacherClass = true
                }
            }
        }
        return isTwoTeacherClass
    }

    /**
     * Returns the play-count request for the current app, subscribed on IO and left for the caller
     * to subscribe.
     */
    fun getFpPlayNum(): Observable<CourseInfoBean> {
        val params = LinkedHashMap<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        return repository.getFpPlayNum(params)
            .subscribeOn(Schedulers.io())


    }

    /**
     * 初始化数据
     *
     * @param context
     */
    fun initData(context: MainTwoActivity) {
        // context is stored first, because methods started below, such as the trial path of
        // getUserBuyClasses, call into the activity.
        this.context = context
        // uiData points at the shared MainUiTwoBean instance. If getInstance returns null, setup
        // stops before any request.
        uiData.value = MainUiTwoBean.getInstance()

        // This check must come before the title set and the loads below, since they all
        // dereference uiData.value with !!.
        if (null == uiData.value) {
            return
        }
        val appCName = userInfoCache.appCName

        // Without an app Chinese name, nothing is loaded and no stats are reported. Only a debug
        // message is logged.
        if (appCName.isNullOrEmpty()) {
            Timber.d("appEName不能为空")
            return
        }
        uiData.value!!.title.set(
            TitleFormatter.format(
                userInfoCache.appCName
            )
        )
        uiData.value!!.isShow.set(false)

        //科目
        getUserBuyClasses()
        // These loads, and getUserBuyClasses just before them, are all started at once and run
        // concurrently. None waits for another, so their results can reach uiData in any order.
        showSystemInformation()
        getFpPermission()
        getMiriNia()
        getMyData()


        // The click-stat report sends the session userID plus the USER_ID cached in ACache under
        // userName. It is sent after all the screen loads have been started.
        val params = LinkedHashMap<String, String>()
        params["userID"] = userInfoCache.userID.toString()
        // As in getBannerList, a missing USER_ID is sent empty.
        val userid = ACache.get().getAsString("USER_ID") ?: ""
        params["userName"] = userid
        params["agentCode"] = "9080"
        params["clientType"] = "5"
        // This uses the context field stored at the top of initData, which at this point refers to
        // the same activity as the parameter.
        reportClickStat(
            this.context,
            "https://stats.example/api/app/getdevicetypeinfo",
            params
        )

    }

}
