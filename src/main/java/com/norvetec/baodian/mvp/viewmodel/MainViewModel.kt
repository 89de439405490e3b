/*
 * Drives the main screen through one MainUiBean held in uiData, whose nested LiveData and
 * observable fields MainActivity binds to. onStart must run first: it stores the activity, builds
 * MainModel from it and calls initData, which starts the RxJava request chains. Each chain reads
 * from MainModel and writes results into UserInfoCache and the bean, calling back into the
 * activity for navigation and popups. loadUserBuyClasses posts the bought-class list and only then
 * starts the banner, personal-data and notice loads. Every subscription goes into composite;
 * onCleared disposes them and nulls the bean's lists.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.course.catalog.CourseCatalog as AppInfo
import app.di.component2.InjectorComponent
import app.mirinia.DateUtil
import app.mirinia.MainFunctionPointPresenter
import app.mirinia.MainPresenter as WebSearchUtils
import app.mirinia.title.TitleFormatter
import app.presenter.VipAppCacheFunction
import app.main.rx.LearningPlanCardConsumer
import app.main.rx.LearningPlanResultMapper
import app.main.rx.LearningPlanStatusMapper
import app.main.rx.LearningPlanSuccessFilter
import app.main.rx.SilentErrorConsumer
import app.log.Logger
import app.main.rx.MainAgreementStatusMapper
import app.main.rx.AppVnNameFilter
import app.main.rx.ExamCountdownMapper
import app.main.rx.SuccessStatusPredicate
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.AuthStatusBean
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.MessageResultBean
import com.norvetec.baodian.entity.MsgBean
import com.norvetec.baodian.entity.NoticeResultBean
import com.norvetec.baodian.entity.PermissionRequestBean
import com.norvetec.baodian.entity.ResultBean
import com.norvetec.baodian.entity.SystemGlobalResultBean
import com.norvetec.baodian.entity.UserInfoBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.model.MainModel
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

class MainViewModel : ViewModel() {
    /**
     * Filled by the inject call in init, so these are usable from any method once the object is
     * constructed.
     */
    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    @Inject
    lateinit var aCache: ACache
    /**
     * Holds the subscriptions made in this class so onCleared can dispose them together. onStart
     * running twice adds a second set rather than replacing the first.
     */
    private val composite = CompositeDisposable()
    /**
     * Subscribed in initData against model.presenter, and its own disposables are cleared
     * separately in onCleared.
     */
    private val functionPoints = MainFunctionPointPresenter()
    /**
     * Most methods read this value with !!, relying on init and getData to keep it non-null.
     */
    val uiData: MutableLiveData<MainUiBean> = MutableLiveData()
    /**
     * Assigned only in onStart. Any method that reaches model before onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: MainModel
    /**
     * Set in onStart. Used for resources, startActivity, runOnUiThread and the activity's own
     * callbacks such as buyUrl and showSubjectPopupWindow.
     */
    lateinit var context: MainActivity

    init {
        // Seeded before the inject call so uiData already has a value when any injected field is
        // first used.
        uiData.value = MainUiBean.getInstance()
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * Re-seeds the value if something set it to null, so callers can use value!! safely after this
     * call. onCleared nulls only the bean's inner lists, never uiData's value itself.
     */
    fun getData(): MutableLiveData<MainUiBean> {
        if (uiData.value == null)
            uiData.value = MainUiBean.getInstance()
        return uiData
    }


    /**
     * Acts on the bought class at position in userBuyClasses. There are three outcomes: the buy
     * page, the purchase flow, or a server-side switch of the last used app.
     */
    fun userRenew(position: Int) {
        val item = getData().value!!.userBuyClasses.value!![position]
        // A title containing "三基" that is also overdue skips all switching and opens the
        // activity's buy page.
        if (item.title.get()!!.contains("三基") && item.isOverdue.get()) {
            context.buyUrl()
        } else {
            if (userInfoCache.appCName == item.mVipAppBean.get()!!.cName && userInfoCache.appVnName != item.mVipAppBean.get()!!.appVnName) {//变更分支需购买课程
                // Starts the purchase flow with "Main" as the source and returns before any server
                // update, so the title stays unchanged.
                WebSearchUtils.getInstance(context).startPurchaseFromMain(context, item.mVipAppBean.get()!!.appID, "Main")
                return
            }
            // Records the chosen appID and appVn as the last app. Only after the server call
            // succeeds does the page title change to the item's title. The list is read again at
            // position, so it must still hold the same item by then.
            composite.add(model.updateLastApp(getData().value!!.userBuyClasses.value!![position].mVipAppBean.get()!!.appID, getData().value!!.userBuyClasses.value!![position].mVipAppBean.get()!!.appVn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ getData().value!!.title.set(item.title.get()) }) { throwable: Throwable -> Logger.log(throwable.message) })
        }
    }

    /**
     * Sends device type information. The result is ignored and errors are only logged. No
     * scheduler is set here, so the call runs wherever model.deviceTypeInfo emits.
     */
    fun postDataPoint() {
        composite.add(model.deviceTypeInfo.subscribe({ }, { throwable: Throwable -> Logger.log(throwable.message) }))
    }

    /**
     * Refetches the learning plan and opens its url in a viewer chosen by the system. Non-2xx
     * responses are dropped by the filter, and a null or empty url does nothing.
     */
    fun upDateLearningPlan() {
        composite.add(model.learningPlan
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { observable: Response<ResultBean<MessageResultBean.DataBean>> -> observable.isSuccessful }
                .flatMap { resultBeanResponse: Response<ResultBean<MessageResultBean.DataBean>> -> Observable.just(resultBeanResponse.body()!!) }
                .flatMap { list: ResultBean<MessageResultBean.DataBean> -> Observable.just(list.result) }
                .subscribe({ dataBean: MessageResultBean.DataBean ->
                    if (!TextUtils.isEmpty(dataBean.url)) {
                        // ACTION_VIEW with a parsed Uri lets the platform choose the handler. With
                        // no app able to handle it, startActivity throws and the error reaches the
                        // logger.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataBean.url)))
                    }
                }) { throwable: Throwable? -> Logger.log(throwable!!.message) })
    }

    /**
     * Disposes composite, the function-point presenter and the model before clearing data. Later
     * observers of this MainUiBean then see null lists and a null type.
     */
    public override fun onCleared() {
        super.onCleared()
        composite.clear()
        functionPoints.clearDisposables()
        model.clear()
        uiData.value!!.userNotAgreementData.value = null
        uiData.value!!.userBuyClasses.value = null
        uiData.value!!.systemDatas.value = null
        uiData.value!!.userAlreadyAgreementData.value = null
        uiData.value!!.questionTimeData.value = null
        uiData.value!!.courseListDatas.value = null
        uiData.value!!.type.set(null)
    }

    /**
     * Each read returns model.fPointOpen unsubscribed; the caller subscribes and owns disposal.
     */
    val subjectOpen: Observable<fPointOpenBean>
        get() = model.fPointOpen

    /**
     * Collects the advertisements of the notice answer into one list for systemDatas. A failed
     * response is filtered out, so toList emits nothing and systemDatas keeps its old value. It
     * runs only from loadUserBuyClasses' final subscriber.
     */
    private fun showSystemInformation() {
        composite.add(model.getTongZhiList()
                .filter { listResponse: Response<NoticeResultBean> -> listResponse.isSuccessful }
                .flatMap { listResponse: Response<NoticeResultBean> -> Observable.just(listResponse.body()!!.result) }
                .flatMap { dataBean: NoticeResultBean.DataBean -> Observable.fromIterable<AbaseBean>(dataBean.advertisements) }
                .toList()
                .toObservable()
                .flatMap { list: List<AbaseBean> -> Observable.just(list) }
                .subscribe({ list: List<AbaseBean> -> getData().value!!.systemDatas.postValue(list) }) { throwable: Throwable ->
                    Logger.log(throwable.message)
                })
    }

    /**
     * Loads the user's bought apps and turns them into UserBuyAllBean rows for userBuyClasses,
     * with the current subject placed first. On the way it fills UserInfoCache and starts the
     * agreement checks. A failed response, a null body or a status other than 200 yields an empty
     * stream. toList still emits an empty list, so an empty userBuyClasses is posted and banners,
     * personal data and notices still load.
     */
    private fun loadUserBuyClasses() {
        composite.add(model.vipApps.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(object : Function<Response<VipInfoBean>, ObservableSource<VipInfoBean.DataBean>> {
                    @Throws(Throwable::class)
                    override fun apply(vipInfoBeanResponse: Response<VipInfoBean>): Observable<VipInfoBean.DataBean> {
                        // Returning empty rather than an error keeps the chain alive, so the later
                        // toList still emits.
                        if (vipInfoBeanResponse.isSuccessful) {
                            if (vipInfoBeanResponse.body() == null || vipInfoBeanResponse.body()!!.status != 200) {
                                return Observable.empty()
                            }
                            return Observable.just(vipInfoBeanResponse.body()!!.data)
                        } else {
                            return Observable.empty()
                        }
                    }
                })
                .flatMap(object : Function<VipInfoBean.DataBean, ObservableSource<List<VipInfoBean.DataBean.VipAppBean>>> {
                    @Throws(Throwable::class)
                    override fun apply(dataBean: VipInfoBean.DataBean): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
                        // Only a non-empty vipApp updates the cache. The first app's appCName
                        // becomes the user's subject name.
                        if (dataBean.vipApp != null && dataBean.vipApp.size > 0) {
                            userInfoCache.vipApp = Gson().toJson(dataBean.vipApp)
                            userInfoCache.setUserAppCName(dataBean.vipApp[0].appCName)
                            userInfoCache.vipTime = dataBean.vipTime
                            // True only when vipTimeEndTime is all digits: "12345" gives true,
                            // while "" or any value with a separator gives false.
                            userInfoCache.vipTimeEndStatus = dataBean.vipTimeEndTime.matches("\\d+".toRegex())
                            // showAgreement is posted to the main thread, and the list keeps
                            // flowing without waiting for it.
                            context.runOnUiThread {
                                showAgreement(dataBean.vipApp)
                            }
                        }
                        return Observable.just<List<VipInfoBean.DataBean.VipAppBean>>(VipAppCacheFunction.apply(dataBean.vipApp))
                    }
                })
                .flatMap(object : Function<List<VipInfoBean.DataBean.VipAppBean>, ObservableSource<List<VipInfoBean.DataBean.VipAppBean>>> {
                    @Throws(Throwable::class)
                    override fun apply(vipInfoBeans: List<VipInfoBean.DataBean.VipAppBean>): ObservableSource<List<VipInfoBean.DataBean.VipAppBean>> {
                        // Tells the activity whether any bought app is a private-education or a
                        // two-teacher class, before the list is reordered.
                        context.showAppObserver(isPrivateEducation(vipInfoBeans), isTwoTeacherClass(vipInfoBeans))
                        return Observable.just(vipInfoBeans)
                    }
                })
                .flatMap { vipInfoBeans: List<VipInfoBean.DataBean.VipAppBean> ->
                    // the subject that is still running is listed first
                    if (vipInfoBeans.isEmpty()) {
                        Observable.just(vipInfoBeans)
                    } else {
                        // getExpirationTime emits at most one app. Removing it and adding it back
                        // at index 0 moves it to the front: [A, B, C] with C matching becomes [C,
                        // A, B]. With no match, defaultIfEmpty passes the list on in its original
                        // order.
                        getExpirationTime(vipInfoBeans).map<List<VipInfoBean.DataBean.VipAppBean>> { current ->
                            val sorted = ArrayList(vipInfoBeans)
                            sorted.remove(current)
                            sorted.add(0, current)
                            sorted
                        }.defaultIfEmpty(vipInfoBeans)
                    }
                }
                .flatMap { beanList: List<VipInfoBean.DataBean.VipAppBean> ->
                    Observable.fromIterable(beanList)
                }
                .flatMap { bean: VipInfoBean.DataBean.VipAppBean ->
                    val bean1 =
                            AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean()
                    // Titles read as "cName-appVnName", the same form the row-switching methods
                    // compare against.
                    bean1.title.set(
                            bean.cName + "-" + bean.appVnName
                    )
                    // This endTime is replaced a few lines below by the cached expireDate, so
                    // every row shows the same date.
                    bean1.time.set(bean.endTime)
                    bean1.type.set("2")
                    // end is in seconds and overdue means more than one day past. With now at
                    // 200000 s the cutoff is 113600, so an end of 100000 counts as overdue.
                    bean1.isOverdue.set(
                            bean.end < (System.currentTimeMillis() / 1000 - 86400).toDouble()
                    )
                    // Keeps only the first 10 characters when expireDate is longer than 9. A
                    // 19-character value keeps indices 0 to 9, and a shorter one is used whole.
                    bean1.time.set(
                            if (userInfoCache.expireDate.length > 9) userInfoCache.expireDate.substring(
                                    0,
                                    10
                            ) else userInfoCache.expireDate
                    )
                    bean1.mVipAppBean.set(bean)
                    // A row is current when both its cName and appVnName match the cached subject.
                    bean1.isCurrent.set(
                            userInfoCache.appCName == bean.cName && userInfoCache.appVnName == bean.appVnName
                    )
                    Observable.just(bean1)
                }.toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { beans: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> ->
                    if (beans.size > 0) {
                        // The first row is always made current and colored primary, whether or not
                        // it matched the cache.
                        beans[0].isCurrent.set(true)
                        beans[0].titleColor.set(context.resources.getColor(R.color.colorPrimary))
                        beans[0].timeColor.set(context.resources.getColor(R.color.colorPrimary))
                        // The page title comes from the formatted cached appCName plus the first
                        // row's appVnName. It is not the row's own title.
                        getData().value!!.title.set(TitleFormatter.format(userInfoCache.appCName) + "-" + (beans[0].mVipAppBean.get())!!.appVnName)
                        // Saved as JSON so the subject list can be rebuilt from the cache.
                        userInfoCache.setSubjectDatas(Gson().toJson(beans))
                        context.showSubjectPopupWindow()
                    } else {
                        context.showSubjectPopupWindow()
                    }
                    Observable.just(beans)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { value: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>? ->
                    getData().value!!.userBuyClasses.postValue(value)
                    getBannerList()
                    getPersonalUserData()
                    showSystemInformation()
                }) { throwable: Throwable -> Logger.log(throwable.message) })
    }

    /**
     * Like userRenew, but the same subject with a different appVnName switches rows locally
     * instead of buying. The "三基" overdue case still opens the buy page.
     */
    fun pushNewSubject(position: Int) {
        val item = getData().value!!.userBuyClasses.value!![position]
        if (item.title.get()!!.contains("三基") && item.isOverdue.get()) {
            context.buyUrl()
        } else {
            item.title.get()!!.contains("护士职业")
            // Same cName with a different version: a non-overdue row becomes current in the list
            // only, with no server call, and an overdue one does nothing. Both cases return here.
            if (userInfoCache.appCName == item.mVipAppBean.get()!!.cName && userInfoCache.appVnName != item.mVipAppBean.get()!!.appVnName) {
                if (!item.isOverdue.get()) { //直接变更标题
                    getData().value!!.title.set(TitleFormatter.format(userInfoCache.appCName) + "-" + item.mVipAppBean.get()!!.appVnName)
                    val classes = getData().value!!.userBuyClasses.value!!
                    // The previous first row is demoted to unchecked colors before the tapped row
                    // moves to the front. Tapping Z in [X, Y, Z] gives [Z, X, Y].
                    classes[0].isCurrent.set(false)
                    classes[0].titleColor.set(ContextCompat.getColor(context, R.color.textColorUnchecked))
                    classes[0].timeColor.set(ContextCompat.getColor(context, R.color.textColor9))
                    classes.remove(item)
                    item.isCurrent.set(true)
                    item.titleColor.set(ContextCompat.getColor(context, R.color.colorPrimary))
                    item.timeColor.set(ContextCompat.getColor(context, R.color.colorPrimary))
                    classes.add(0, item)
                    // Re-assigning the same list instance is what notifies observers, since
                    // setValue dispatches even when the reference is unchanged. This must run on
                    // the main thread.
                    getData().value!!.userBuyClasses.value = classes
                }
                return
            }
            // Any other row is recorded on the server as the last app, and the title changes only
            // after the call succeeds.
            composite.add(model.updateLastApp(getData().value!!.userBuyClasses.value!![position].mVipAppBean.get()!!.appID, getData().value!!.userBuyClasses.value!![position].mVipAppBean.get()!!.appVn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ getData().value!!.title.set(item.title.get()) }) { throwable: Throwable? -> Logger.log(throwable!!.message) })
        }
    }



    /**
     * Pass-through; the caller subscribes and owns the subscription.
     */
    fun getZDALMenusTwo(): Observable<VideoZDALMenuBean> {
        return model.zdalMenus
    }

    /**
     * Pass-through to model.zdalMenuList; the caller subscribes.
     */
    fun getZDALMenusListTwo(): Observable<Boolean> {
        return model.zdalMenuList
    }


    private fun showAgreement(vipAppBeans: List<VipInfoBean.DataBean.VipAppBean>?) {
        // A null or empty list starts neither the auth check nor the agreement lookups.
        if (vipAppBeans != null && vipAppBeans.size > 0) {
            // The auth check stores the "modules-permissions" response header into
            // modulesPermission. When the body carries data, it also records the agreement popup
            // text with a flag that is true for status 2. The returned empty string only completes
            // the chain. The second chain keeps only apps of the cached subject that pass
            // AppVnNameFilter. It fetches each one's agreement status and hands the wrapped
            // UserAgreementBean values to MainAgreementStatusMapper.
            composite.add(model.userAuth.subscribeOn(Schedulers.io())
                    .flatMap(object : Function<Response<AuthStatusBean>, ObservableSource<String>> {
                        @Throws(Throwable::class)
                        override fun apply(authStatusBeanResponse: Response<AuthStatusBean>): ObservableSource<String> {
                            if (authStatusBeanResponse.isSuccessful) {
                                userInfoCache.modulesPermission = authStatusBeanResponse.headers()["modules-permissions"]
                                val statusBean = authStatusBeanResponse.body()
                                if (statusBean!!.data != null) {
                                    userInfoCache.setAgreementPopup(statusBean.msg, statusBean.status == 2)
                                }
                            }
                            return Observable.just("")
                        }
                    }).subscribe({ }, { throwable: Throwable -> Logger.log(throwable.message) }))
            // the current subject's bought classes that need the candidate agreement, each with
            // its signing status, posted as MainTwoViewModel.showAgreement posts them
            composite.add(Observable.fromIterable(vipAppBeans)
                    .filter { it.cName == userInfoCache.appCName }
                    .filter(AppVnNameFilter)
                    .flatMap { bean -> model.getUserAgreement(bean.appID, bean.appVn!!).map { status -> UserAgreementBean().apply { astatusBean = status; vipAppBean = bean; appID = bean.appID; vn = bean.appVn!! } } }
                    .subscribeOn(Schedulers.io())
                    .flatMap(MainAgreementStatusMapper(this))
                    .subscribe({}, { throwable: Throwable -> Logger.log(throwable.message) }))
        }
    }


    /**
     * True when any app's appVnName is found by indexOf in AppInfo's two-teacher class names. A
     * null or empty list gives false. The loop keeps going after a match, but the result is the
     * same.
     */
    fun isTwoTeacherClass(datas: List<VipInfoBean.DataBean.VipAppBean>?): Boolean {
        var isTwoTeacherClass = false
        if (datas != null && !datas.isEmpty()) {
            for (v in datas) {
                val appVName = v.appVnName
                if (AppInfo.getInstance().getTwoTeacherClassNames().indexOf(appVName) != -1) {
                    isTwoTeacherClass = true
                }
            }
        }
        return isTwoTeacherClass
    }



    /**
     * Fills clickNum on each hot-event item from the server's counts, then posts the whole list to
     * hotEventsDatas. Ids are joined with commas, so ids 3 and 7 become "3,7". getBannerClickNum
     * is called directly inside flatMap on the io scheduler, which is why the result is sent with
     * postValue.
     */
    private fun hotPeopleNum(
            list: ArrayList<ADSItemBeans>,
            idString: String
    ) {
         composite.add(Observable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .flatMap { advertisement -> Observable.just(advertisement.id) }
                .toList()
                .toObservable()
                .flatMap { ids: List<Int> -> Observable.just(ids.joinToString(",")) }
                .flatMap { ids: String ->
                    Observable.just(model.getBannerClickNum(ids))
                }
                .flatMap { map: Map<String, Any> ->
                    Observable.just(map)
                }
                .flatMap { map: Map<String, Any> ->
                    for (i in list.indices) {
                        val bean = list[i]
                        // Counts are keyed by the id's string form. An id missing from the map
                        // leaves clickNum null.
                        bean.clickNum = (map[bean.id.toString() + ""]) as Int?
                    }
                    Observable.just(list)
                }
                .subscribe({ beans: ArrayList<ADSItemBeans> -> uiData.value!!.hotEventsDatas.postValue(beans) }, { throwable: Throwable -> Logger.log(throwable.message) }))
    }

    /**
     * The order matters: model needs the activity, and initData needs model.
     */
    fun onStart(mainActivity: MainActivity) {
        context = mainActivity
        model = MainModel(context)
        initData()
    }

    /**
     * Sets up the home sections and then starts every initial load. A null appEName stops before
     * any request is made.
     */
    private fun initData() {
        // homeAdapterSize starts as "1,2,4,5,", the list of home sections to show.
        val itemSize = StringBuffer()
        itemSize.append("1,")
        itemSize.append("2,")
        itemSize.append("4,")
        itemSize.append("5,")
        getData().value!!.homeAdapterSize.value = itemSize
        if (userInfoCache.appEName == null) {
            Logger.log("appEName不能为空")
            return
        }
        // Lite apps get type "54" and everything else "134". Only non-lite apps on the
        // learning-plan list fetch the orientation test and the plan.
        if (AppInfo.getInstance().getLiteAppNames().indexOf(userInfoCache.appEName) != -1) {
            getData().value!!.type.set("54")
        } else {
            getData().value!!.type.set("134")
            if (AppInfo.getInstance().getLearningPlanAppNames().indexOf(userInfoCache.appEName) != -1) {
                getOrientationTestLearningLevel()
                getLearningPlan()
            }
        }
        // Function points subscribe first, then the class list, the exam countdown and the
        // permissions load in parallel.
        functionPoints.subscribeData(this, model.presenter)
        loadUserBuyClasses()
        getQuestionData()
        getFpPermission()
    }

    /**
     * Always saves a string through savePermissionContent: the JSON of result, or an empty string.
     * A failed request, a null body or any code other than 200 gives the empty string.
     */
    private fun getFpPermission() {
        val disposable: Disposable = model.fpPermission
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<String> Function@{ response: Response<PermissionRequestBean> ->
                    val body = ""
                    if (response.isSuccessful) {
                        // A successful response can still have a code such as 201, and that also
                        // saves an empty string.
                        if (response.body() == null || response.code() != 200) {
                            return@Function Observable.just<String>(body)
                        }
                        return@Function Observable.just(Gson().toJson(response.body()!!.result))
                    } else {
                        return@Function Observable.just<String>(body)
                    }
                }
                .subscribe(Consumer { jsonPermission: String? ->
                    functionPointUtil.savePermissionContent(jsonPermission!!)
                }) { throwable: Throwable? -> Logger.log(throwable!!.message) }
        composite.add(
                disposable)
    }

    /**
     * Fills the user's phone, name and icon from the personal-info request, then builds and posts
     * the six fixed rows of the personal tab.
     */
    private fun getPersonalUserData() {
        val disposable: Disposable = model.personalInfo
                .filter(Predicate { response: Response<UserInfoBean> -> response.isSuccessful })
                .flatMap(Function<Response<UserInfoBean>, ObservableSource<UserInfoBean.DataBean>> { response ->
                    val data = response.body()!!.data
                    getData().value!!.userInfoPhone.value = data.mobile
                    getData().value!!.userInfoName.value = data.trueName
                    // Only "男" gets the male icon; any other value, including null, gets the
                    // female one.
                    if (data.gender == "男") {
                        getData().value!!.userIconId.set(R.mipmap.icon_user_male)
                    } else {
                        getData().value!!.userIconId.set(R.mipmap.icon_user_female)
                    }
                    Observable.just(data)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<UserInfoBean.DataBean> { }, Consumer<Throwable> { throwable ->
                    Logger.log(throwable.message)
                })
        composite.add(disposable)
        // Rows come from string resources and are matched by getPersonalListItem on their exact
        // text.
        val list = ArrayList<MiriNiaUiBean>()
        list.add(
            getPersonalListItem(context.resources.getString(R.string.personal_tv_item_one)))
        list.add(
                getPersonalListItem(context.resources.getString(R.string.personal_tv_item_two)))
        list.add(
                getPersonalListItem(context.resources.getString(R.string.personal_tv_item_four)))
        list.add(
                getPersonalListItem(context.resources.getString(R.string.personal_tv_item_five)))
        list.add(
                getPersonalListItem(context.resources.getString(R.string.personal_tv_item_six)))
        list.add(
                getPersonalListItem(context.resources.getString(R.string.personal_tv_item_seven)))
        // postValue lets this run from the loadUserBuyClasses subscriber without needing the main
        // thread.
        getData().value!!.personalListDatas.postValue(list)
        // a signed agreement that arrived before this list puts its 考生信息 row back in
        getData().value!!.userAlreadyAgreementData.value?.let { getData().value!!.userAlreadyAgreementData.postValue(it) }
    }

    /**
     * A null or empty time gives the first message. Otherwise the time sits between the second and
     * third strings: "X" gives two + "X" + three.
     */
    fun getHintInfo(time: String?): String {
        var result: String
        if (TextUtils.isEmpty(time)) {
            result = context.resources.getString(R.string.course_dlg_toast_one)
        } else {
            result =
                    (context.resources.getString(R.string.course_dlg_toast_two)
                            + time
                            + context.resources.getString(R.string.course_dlg_toast_three))
        }
        return result
    }

    /**
     * A null item, a null opentime or an empty opentime gives the first message. Otherwise
     * opentime is read as a String, formatted by DateUtil and wrapped like the other overload.
     */
    fun getHintInfo(data: SprintPackageInfoBean.DataBean.ChildsBean?): String {
        if (data == null) return context.resources.getString(R.string.course_dlg_toast_one)
        if (data.opentime == null) return context.resources.getString(R.string.course_dlg_toast_one)
        if (!StringUtils.isEmpty(data.opentime as String)) {
            val result = DateUtil.formatDate(data.opentime as String)
            return (context.resources.getString(R.string.course_dlg_toast_two)
                    + result
                    + context.resources.getString(R.string.course_dlg_toast_three))
        }
        return context.resources.getString(R.string.course_dlg_toast_one)
    }



    /**
     * Picks the bought app to list first, emitting at most one. It must belong to the cached
     * subject, that subject must be "三基", and isJanpOpen must be set. Its end must be later than
     * now minus 86400 seconds, and its appVnName must not be "精简版". The first survivor is emitted;
     * with none the result is empty.
     */
    internal fun getExpirationTime(mDatas: List<VipInfoBean.DataBean.VipAppBean>): Observable<VipInfoBean.DataBean.VipAppBean> {
        return Observable.fromIterable(mDatas).subscribeOn(Schedulers.io()).filter { t ->
            userInfoCache.appCName == t.cName && "三基" == t.cName && userInfoCache.isJanpOpen
        }.filter(Predicate<VipInfoBean.DataBean.VipAppBean> { t ->
            t.end > (System.currentTimeMillis() / 1000 - 86400).toDouble()
        }).filter(Predicate<VipInfoBean.DataBean.VipAppBean> { t ->
            t.appVnName != "精简版"
        }).toList().toObservable().flatMap { list ->
            if (list.size > 0) {
                Observable.just(list[0])
            } else {
                Observable.empty()
            }
        }
    }


    /**
     * Keeps apps whose trimmed cName equals the cached subject and whose status is 1000, and
     * titles the page from the first one. With no match, list[0] throws and the error goes to the
     * subscriber.
     */
    internal fun getTitleName(mDatas: List<VipInfoBean.DataBean.VipAppBean>): Observable<VipInfoBean.DataBean.VipAppBean> {
        return Observable.fromIterable(mDatas).subscribeOn(Schedulers.io()).filter { t ->
            userInfoCache.appCName == t.cName.trim()
        }.filter { t -> 1000 == t.status }.toList().toObservable()
                .flatMap { list -> Observable.just(list[0]) }
                .flatMap { vipAppBean ->
                    getData().value!!.title.set(TitleFormatter.format(vipAppBean.cName) + "-" + vipAppBean.appVnName)
                    Observable.just(vipAppBean)
                }
    }

    /** the parsed answer holds plain maps: read one value again as the bean it stands for */
    private inline fun <reified T> ads(value: Any?): T = Gson().let { it.fromJson(it.toJsonTree(value), object : TypeToken<T>() {}.type) }

    /**
     * A missing or empty "HomeBanner" falls back to one placeholder banner carrying only an image
     * URL.
     */
    internal fun bannerInit(bannerData: Map<String, Any>) {
        if (bannerData.containsKey("HomeBanner")) {
            // ads turns the generic map value back into typed items through a JSON tree.
            val homeBanner = ads<ArrayList<ADSItemBeans>>(bannerData["HomeBanner"])
            if (homeBanner.isEmpty()) {
                val adsItemBeans = ADSItemBeans()
                adsItemBeans.imgUrl = "https://cdn.example/images/changeindex/allbanner.png"
                val adsItemBeans2 = listOf(adsItemBeans)
                // postValue here lets bannerInit be called from any thread.
                uiData.value!!.bannerDatas.postValue(adsItemBeans2)
            } else {
                uiData.value!!.bannerDatas.postValue(homeBanner)
            }
        } else {
            val adsItemBeans = ADSItemBeans()
            adsItemBeans.imgUrl = "https://cdn.example/images/changeindex/allbanner.png"
            val adsItemBeans2 = listOf(adsItemBeans)
            uiData.value!!.bannerDatas.postValue(adsItemBeans2)
        }
    }

    /**
     * A missing or empty "HotActivity" posts one item whose id is -1. Otherwise the list goes to
     * hotPeopleNum for click counts.
     */
    internal fun hotEventsInit(hotActivityData: Map<String, Any>) {
        if (hotActivityData.containsKey("HotActivity")) {
            val advertisements = ads<ArrayList<ADSItemBeans>>(hotActivityData["HotActivity"])
            if (advertisements.isEmpty()) {
                val adsHotBeans = ADSItemBeans()
                adsHotBeans.id = -1
                val list = listOf(adsHotBeans)
                Logger.log("-----更新-null--")
                uiData.value!!.hotEventsDatas.postValue(list)
            } else {
                val sb2 = StringBuffer()
                for (a in advertisements) {
                    // Ids are appended without separators, so 3 and 7 give "37". The string only
                    // decides the branch; hotPeopleNum builds its own comma-joined list.
                    sb2.append(a.id)
                }
                if (sb2.trim().toString().isNotEmpty()) {
                    hotPeopleNum(advertisements, sb2.trim().toString())
                } else {
                    uiData.value!!.hotEventsDatas.postValue(advertisements)
                }
            }
        } else {
            val adsHotBeans = ADSItemBeans()
            adsHotBeans.id = -1
            val adsHotBeans2 = listOf(adsHotBeans)
            uiData.value!!.hotEventsDatas.postValue(adsHotBeans2)
        }
    }

    /**
     * Collects the home, course and question popups that are present into a LinkedHashMap, which
     * keeps that order. The bean's type is always "HomePopUp". Nothing is posted when none of the
     * three keys exists.
     */
    internal fun advertisementDlInit(popUpData: Map<String, Any>) {
        val bean = AdvertisementBeans()
        val adsItemMaps: MutableMap<String, ADSItemBeans> = LinkedHashMap()
        bean.type = "HomePopUp"
        if (popUpData.containsKey("HomePopUp")) {
            val adsItemBeans = ads<ADSItemBeans>(popUpData["HomePopUp"])
            adsItemMaps["HomePopUp"] = adsItemBeans
        }
        if (popUpData.containsKey("CoursePopUp")) {
            val adsItemBeans = ads<ADSItemBeans>(popUpData["CoursePopUp"])
            adsItemMaps["CoursePopUp"] = adsItemBeans
        }
        if (popUpData.containsKey("QuestionPopUp")) {
            val adsItemBeans = ads<ADSItemBeans>(popUpData["QuestionPopUp"])
            adsItemMaps["QuestionPopUp"] = adsItemBeans
        }
        if (adsItemMaps.isNotEmpty()) {
            bean.adsBeans = adsItemMaps
            uiData.value!!.advertisementMainData.postValue(bean)
        }
    }

    /**
     * Pass-through; the caller subscribes to send finalTime.
     */
    fun postUserTime(finalTime: String): Observable<AstatusBean> {
        return model.postExamTime(finalTime)
    }

    /**
     * Pass-through to model.getMenus; the caller subscribes.
     */
    fun getMenusTwo(type: Int): Observable<Boolean> {
        return model.getMenus(type)
    }

    /**
     * Shows the test hint only when the cache records no test: integrity and score 0, empty dates,
     * scores "0", and not isYunxiao.
     */
    private fun getOrientationTestLearningLevel() {
        composite.add(model.orientationTest
                .subscribeOn(Schedulers.io())
                .filter(Predicate<Response<MsgBean>> {
                    // The predicate ignores the response itself. A failed request therefore still
                    // shows the hint when the cache matches.
                    userInfoCache.mIntegrityNum == 0 && userInfoCache.mScore == 0
                            && userInfoCache.dates == ""
                            && userInfoCache.scores == "0"
                            && !userInfoCache.isYunxiao
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<Response<MsgBean>>({
                            // Marks the exam status false before the toast. Errors are swallowed
                            // by the empty consumer.
                            getData().value!!.isExamStatus.set(false)
                            ToastUtils.showShort(context.resources.getString(R.string.main_popup_hints_text))
                        }), Consumer<Throwable>(
                        {}
                )
                )
        )
    }

    /**
     * Fills the class card from the plan unless the cache is in its empty state: integrity and
     * score 0, and empty dates and scores. For example, an mScore of 5 lets the fields update.
     */
    private fun getLearningPlan() {
        composite.add(model.learningPlan
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { response: Response<ResultBean<MessageResultBean.DataBean>> -> response.isSuccessful }
                .flatMap { response: Response<ResultBean<MessageResultBean.DataBean>> -> Observable.just(response.body()!!) }
                .flatMap { resultBean: ResultBean<MessageResultBean.DataBean> -> Observable.just(resultBean.result) }
                .subscribe(Consumer({ bean: MessageResultBean.DataBean ->
                    if (!(userInfoCache.mIntegrityNum == 0 && userInfoCache.mScore == 0
                            && userInfoCache.dates == ""
                            && userInfoCache.scores == ""
                            && !userInfoCache.isYunxiao)
                    ) {
                        // finishrate, msg and percentage fill the title, content and rate. Errors
                        // are ignored.
                        getData().value!!.classTitle.set(
                                String.format(context.resources.getString(R.string.main_class_title), bean.finishrate)
                        )
                        getData().value!!.classContent.setValue(
                                String.format(context.resources.getString(R.string.main_class_content), bean.msg)
                        )
                        getData().value!!.classRate.set(bean.percentage)
                    }
                }), Consumer({ })
                )
        )
        // the home screen's plan card (the "3," section) from the plan's state
        composite.add(model.presenter.learningPlan
                .filter(LearningPlanSuccessFilter)
                .flatMap(LearningPlanResultMapper.instance)
                .flatMap(LearningPlanStatusMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LearningPlanCardConsumer(this), SilentErrorConsumer.instance))
    }

    /**
     * Reads the global config map once and feeds it to the popup, banner and hot-event setup, in
     * that order. Responses that failed or have a null body are dropped.
     */
    private fun getBannerList() {
        composite.add(model.systemInfo2
                .subscribeOn(Schedulers.io())
                .filter { t: Response<SystemGlobalResultBean> -> t.isSuccessful && t.body() != null }
                .flatMap { t: Response<SystemGlobalResultBean> ->
                    val codeBeans: Map<String, Any> = t.body()!!.result
                    Observable.just(codeBeans)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ map: Map<String, Any> ->
                    advertisementDlInit(map)
                    // Each init method checks its own keys, so a map missing some keys still sets
                    // up the rest.
                    bannerInit(map)
                    hotEventsInit(map)
                }) { throwable: Throwable -> Logger.log(throwable.message) })
    }

    private fun getQuestionData() {
        // the 题库 tab's exam-date row (questionTimeData): the days left to the exam time
        composite.add(model.presenter.countDown2.filter(SuccessStatusPredicate).flatMap(ExamCountdownMapper(this))
                .subscribe({ }, { throwable: Throwable -> Logger.log(throwable.message) }))
        // Passes successful responses and those with code -1. Both update the clock, and the -1
        // case always shows 0.
        composite.add(model.countDown2
                .filter(Predicate<Response<JsonElement>> { response: Response<JsonElement> ->
                    response.isSuccessful || response.code() == -1
                })
                .flatMap(Function<Response<JsonElement>, ObservableSource<Long>> { response ->
                    var examDays = 0L
                    if (response.isSuccessful && response.body() != null) {
                        // Reads "ExamUnixTime" as the day count. A missing field or body gives 0,
                        // so a body with 30 there shows 30.
                        examDays = response.body()!!.asJsonObject.get("ExamUnixTime")?.asLong ?: 0L
                    }
                    getData().value!!.clockingPoint.set(
                            String.format(
                                    context.resources.getString(R.string.main_exam_clock),
                                    examDays
                            )
                    )
                    // The formatted text is set directly, and the raw count is posted for other
                    // observers.
                    getData().value!!.clockingPoints.postValue(examDays)
                    Observable.just(examDays)
                })
                .subscribe({ }, { throwable: Throwable -> Logger.log(throwable.message) }))
    }

    /**
     * Maps a row's text to its name and icon. Only the six exact strings match; any other text
     * becomes "未知" with the share icon.
     */
    fun getPersonalListItem(name: String): MiriNiaUiBean {
        val bean = MiriNiaUiBean()
        when (name) {
            "我的消息" -> {
                bean.name.set("我的消息")
                bean.pictureResId.set(R.mipmap.personal_information_ic)
                return bean
            }

            "视频管理" -> {
                bean.name.set("视频管理")
                bean.pictureResId.set(R.mipmap.personal_video_ic)
                return bean
            }

            "已开通科目" -> {
                bean.name.set("已开通科目")
                bean.pictureResId.set(R.mipmap.personal_one_kaitong)
                return bean
            }

            "分享APP" -> {
                bean.name.set("分享APP")
                bean.pictureResId.set(R.mipmap.personal_one_share)
                return bean
            }

            "客服中心" -> {
                bean.name.set("客服中心")
                bean.pictureResId.set(R.mipmap.personal_one_client_service)
                return bean
            }

            "关于我们" -> {
                bean.name.set("关于我们")
                bean.pictureResId.set(R.mipmap.personal_one_about_us)
                return bean
            }
        }
        bean.name.set("未知")
        bean.pictureResId.set(R.mipmap.personal_one_share)
        return bean
    }

    /**
     * Returns the first child whose flag is "txmj" or "yhjf" and whose content is non-zero, else
     * null. In [yhjf with content 0, txmj with content 2], the txmj child is returned.
     */
    fun getTwoMoData(mDatas: List<SprintPackageInfoBean.DataBean.ChildsBean>): SprintPackageInfoBean.DataBean.ChildsBean? {
        for (childs in mDatas) {
            if (("txmj" == childs.flag
                            || "yhjf" == childs.flag)
                    && childs.content != 0) {
                return childs
            }
        }
        return null
    }

    /**
     * True when any app's appVnName is found by indexOf in AppInfo's private-education names. A
     * null or empty list gives false.
     */
    fun isPrivateEducation(datas: List<VipInfoBean.DataBean.VipAppBean>?): Boolean {
        var isPrivateEducation = false
        if (datas != null && !datas.isEmpty()) {
            for (v in datas) {
                val appVName = v.appVnName
                if (AppInfo.getInstance().getPrivateEducationNames().indexOf(appVName) != -1) {
                    isPrivateEducation = true
                }
            }
        }
        return isPrivateEducation
    }


}
