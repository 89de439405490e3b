/*
 * Produces the main screen's feature rows and a VIP permission record. subscribeData starts one Rx
 * chain on the io scheduler: buildPackageIdsObservable emits once, step objects then fetch data,
 * apply a status filter and run several mapping steps, and the final item is handed to the main
 * thread. That subscription stays in disposables until clearDisposables runs. Step objects receive
 * this presenter, and the companion forwards presenter-first calls to its private methods.
 * updateFpPermission writes VIP feature names into the stored login info, and six list builders
 * turn a FunctionPointBean.DataBean plus a CourseInfoBean into ordered MiriNiaUiBean rows.
 */
package app.mirinia

import com.blankj.utilcode.util.StringUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import app.presenter.MainPresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Presenter that loads function-point data through an Rx pipeline and turns each feature a package
 * exposes into MiriNiaUiBean rows. It also records the VIP features in the login info.
 */
class MainFunctionPointPresenter {
    /**
     * updateFpPermission loads, changes and writes back login info through this, and
     * buildAdvancedList reads the app id from it on every call, so a changed id takes effect on
     * the next build.
     */
    @Inject
    lateinit var userInfoCache: UserSession

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    /**
     * Null until assigned, so readers have to handle the null case.
     */
    var sprintPackageInfo: SprintPackageInfoBean.DataBean? = null
    /**
     * Holds every subscription started by subscribeData until clearDisposables is called.
     */
    private val disposables = CompositeDisposable()

    /**
     * Injection runs in the constructor, so the lateinit fields are set before any method can be
     * called. Reading them earlier would throw UninitializedPropertyAccessException.
     */
    init {
        // A new component is built for each presenter, and inject(this) fills userInfoCache,
        // functionPointUtil and aCache from it.
        val builder = InjectorComponent.builder()
        builder.build().inject(this)
    }

    /**
     * 更新功能权限ID
     */
    private fun updateFpPermission(dataBean: FunctionPointBean.DataBean) {
        // Collects the VIP feature names as a comma-terminated list in the fixed order of the
        // checks below. For example, if only videoCourse and speakPoint are VIP, the result is
        // "VideoCourse,SpeakPoint,". A null feature is skipped, and so is a feature whose isIsVip
        // is false.
        var fpPermission = ""
        // Each block checks the nested feature bean for null before reading the VIP flag from it,
        // so a missing feature never adds its name.
        if (null != dataBean.examPointRemembe) {
            if (dataBean.examPointRemembe.isIsVip)
                fpPermission += ("ExamPointRemembe" + ",")
        }
        if (null != dataBean.videoCourse) {
            if (dataBean.videoCourse.isIsVip)
                fpPermission += ("VideoCourse" + ",")
        }
        if (null != dataBean.baseTest) {
            if (dataBean.baseTest.isIsVip)
                fpPermission += ("BaseTest" + ",")
        }
        if (null != dataBean.defend) {
            if (dataBean.defend.isIsVip)
                fpPermission += ("Defend" + ",")
        }
        if (null != dataBean.betExam) {
            if (dataBean.betExam.isIsVip)
                fpPermission += ("BetExam" + ",")
        }
        if (null != dataBean.sprintPackage) {
            if (dataBean.sprintPackage.isIsVip)
                fpPermission += ("SprintPackage" + ",")
        }
        if (null != dataBean.speakPoint) {
            if (dataBean.speakPoint.isIsVip)
                fpPermission += ("SpeakPoint" + ",")
        }
        if (null != dataBean.speakError) {
            if (dataBean.speakError.isIsVip)
                fpPermission += ("SpeakError" + ",")
        }
        if (null != dataBean.yhyczxlx) {
            if (dataBean.yhyczxlx.isIsVip)
                // The stored names are case-sensitive and do not always match the field name: this
                // one stays lowercase, while grabpoints is written as "Grabpoints". Anything that
                // reads fpPermission has to use these exact strings.
                fpPermission += ("yhyczxlx" + ",")
        }
        if (null != dataBean.paperVideo) {
            if (dataBean.paperVideo.isIsVip)
                fpPermission += ("PaperVideo" + ",")
        }
        if (null != dataBean.sprintOldExam) {
            if (dataBean.sprintOldExam.isIsVip)
                fpPermission += ("SprintOldExam" + ",")
        }
        if (null != dataBean.special) {
            if (dataBean.special.isIsVip)
                fpPermission += ("Special" + ",")
        }
        if (null != dataBean.privateEdu) {
            if (dataBean.privateEdu.isIsVip)
                fpPermission += ("PrivateEdu" + ",")
        }
        // zdaljjk, alzxlx, msqtfdk and gpkdcck are stored in lowercase as spelled.
        // buildAdvancedList uses the same lowercase strings as functionPoint ids for zdaljjk,
        // msqtfdk and gpkdcck, so the permission names and the row ids line up for those features.
        if (null != dataBean.zdaljjk) {
            if (dataBean.zdaljjk.isIsVip)
                fpPermission += ("zdaljjk" + ",")
        }
        if (null != dataBean.alzxlx) {
            if (dataBean.alzxlx.isIsVip)
                fpPermission += ("alzxlx" + ",")
        }
        if (null != dataBean.msqtfdk) {
            if (dataBean.msqtfdk.isIsVip)
                fpPermission += ("msqtfdk" + ",")
        }
        if (null != dataBean.gpkdcck) {
            if (dataBean.gpkdcck.isIsVip)
                fpPermission += ("gpkdcck" + ",")
        }
        // YMLJPTest and YMLJPVideo are recorded independently here, so both can appear in the
        // string. The list builders show at most one of them and prefer YMLJPVideo.
        if (null != dataBean.YMLJPTest) {
            if (dataBean.YMLJPTest.isIsVip)
                fpPermission += ("YMLJPTest" + ",")
        }
        if (null != dataBean.YMLJPVideo) {
            if (dataBean.YMLJPVideo.isIsVip)
                fpPermission += ("YMLJPVideo" + ",")
        }
        // Grabpoints, Pocketbook and ClinicalCase, like several earlier names, get no row from any
        // of the six list builders; they matter here through the permission string.
        if (null != dataBean.grabpoints) {
            if (dataBean.grabpoints.isIsVip)
                fpPermission += ("Grabpoints" + ",")
        }
        if (null != dataBean.pocketbook) {
            if (dataBean.pocketbook.isIsVip)
                fpPermission += ("Pocketbook" + ",")
        }
        if (null != dataBean.doubleTeacher) {
            if (dataBean.doubleTeacher.isIsVip)
                fpPermission += ("DoubleTeacher" + ",")
        }

        if (null != dataBean.clinicalCase) {
            if (dataBean.clinicalCase.isIsVip)
                fpPermission += ("ClinicalCase" + ",")
        }

        if (null != dataBean.examOldAnalyze) {
            if (dataBean.examOldAnalyze.isIsVip)
                fpPermission += ("ExamOldAnalyze" + ",")
        }
        if (null != dataBean.sprintBefExam) {
            if (dataBean.sprintBefExam.isIsVip)
                fpPermission += ("SprintBefExam" + ",")
        }

        // The permission string is only persisted when a login record exists. With no login info
        // the computed value is dropped. When no feature is VIP, an empty string overwrites any
        // earlier permissions.
        val userInfo = userInfoCache.loadLoginInfo()
        if (userInfo != null) {
            // Both branches store the computed string as built, trailing comma included. Anything
            // matching names in it must allow for that final comma; a lone VIP BetExam, for
            // example, is stored as "BetExam,".
            if (StringUtils.isEmpty(fpPermission)) {
                userInfo.fpPermission = ""
            } else {
                userInfo.fpPermission = fpPermission
            }
            // The loaded object is changed in memory, so this write-back is what makes the new
            // permissions visible to later loadLoginInfo calls.
            userInfoCache.setLoginInfo(userInfo)
        }
    }

    /**
     * Each call starts a fresh pipeline and adds it to disposables without stopping earlier ones,
     * so two calls run two loads side by side until clearDisposables. The subscribeOn inside
     * buildPackageIdsObservable sits closest to the source and is the one that takes effect. Both
     * name io, so the result is the same. After observeOn, EmptyDataConsumer and ErrorLogConsumer2
     * run on the main thread.
     */
    fun subscribeData(viewModel: MainViewModel, model: MainPresenter) {
        // Each flatMap receives the previous step's output. The filter drops emissions that fail
        // the status check, so none of the later steps run for them. Any error in any step ends
        // the chain in ErrorLogConsumer2.
        val disposable = buildPackageIdsObservable(model)
            .subscribeOn(Schedulers.io())
            .flatMap(MiriNiaFetcher(model))
            .filter(MiriNiaStatusFilter(this))
            .flatMap(DataBeanExtractor)
            .flatMap(CacheMiriNiaStep(this))
            .flatMap(CourseListLoader(this, model, viewModel))
            .flatMap(HomeFunctionMapper(this, viewModel))
            .flatMap(QuestionFunctionMapper(this, viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EmptyDataConsumer, ErrorLogConsumer2)
        // The subscription is kept so that clearDisposables can stop a pipeline still in flight.
        disposables.add(disposable)
    }

    /**
     * 构建功能点相关的观察者
     *
     * @param model            MainPresenter
     */
    private fun buildPackageIdsObservable(model: MainPresenter): Observable<Int> {
        // Observable.just emits one item, so the chain below runs once per subscription.
        return Observable.just(1)
            .subscribeOn(Schedulers.io())
            .flatMap(MainSubjectTypeResolver(this))
            .flatMap(ExamNameFallback(model))
            .flatMap(MainSubjectTypeByNameResolver(this))
    }

    /**
     * 获取相关的功能点
     */
    private fun buildPointsObservable(
        model: MainPresenter,
        dataBean: FunctionPointBean.DataBean
    ): Observable<List<MiriNiaUiBean>> {
        // MiriNiaLoader runs first. SprintPackageLoader then works with both its result and the
        // original dataBean.
        return Observable.just(dataBean)
            .subscribeOn(Schedulers.io())
            .flatMap(MiriNiaLoader(this, model))
            .flatMap(SprintPackageLoader(this, dataBean,model))
    }

    /**
     * 将功能点数据转换为界面列表
     */
    fun buildFunPointsObservable(dataBean: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> {
        // observeOn moves MiriNiaListMapper onto the io scheduler, whatever thread the just()
        // emission arrives on.
        return Observable.just(dataBean)
            .observeOn(Schedulers.io())
            .flatMap(MiriNiaListMapper(this))
    }

    /**
     * This has the same shape as buildFunPointsObservable: dataBean is emitted once and moved to
     * the io scheduler. The mapping is done by MiriNiaListBuilder, which also receives this
     * presenter. Nothing runs until the returned observable is subscribed.
     */
    fun buildUiPointsObservable(dataBean: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> {
        // The source emits dataBean once. How many lists reach the subscriber depends on what
        // MiriNiaListBuilder returns for it.
        return Observable.just(dataBean)
            .observeOn(Schedulers.io())
            .flatMap(MiriNiaListBuilder(this))
    }

    /**
     * Unlike the other observable builders, the source here is model.fpOpen rather than a just()
     * of dataBean, and no scheduler is set. The steps therefore run on whatever thread fpOpen
     * emits on. Under standard Rx rules, an error from fpOpen or from either step reaches the
     * subscriber of the returned observable.
     */
    private fun buildDoubleTeacherObservable(
        model: MainPresenter,
        flag: Boolean,
        doubleTeacher: FunctionPointBean.DataBean.DoubleTeacherBean
    ): Observable<List<MiriNiaUiBean>> {
        // The sprint package info is fetched and mapped first. The double-teacher rows are built
        // only after that, using flag and doubleTeacher.
        return model.fpOpen
            .flatMap(MainSprintChildsExtractor(this))
            .flatMap(ChildsToMiriNiaMapper(flag, doubleTeacher))
    }

    /**
     * 初级
     */
    private fun buildElementaryList(
        dataBean: FunctionPointBean.DataBean,
        courseInfoBean: CourseInfoBean
    ): MutableList<MiriNiaUiBean> {
        // Rows are added in the order of the checks, and that order is the display order. A null
        // feature in dataBean produces no row.
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        // For a dataBean with only speakPoint and speakError set, this builder returns two rows,
        // SpeakPoint then SpeakError. With every feature null it returns an empty list.
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            // functionPoint is the row's id and uses the same spelling as the name
            // updateFpPermission writes for the feature, here "SpeakPoint".
            funBean.functionPoint.set("SpeakPoint")
            funBean.name.set("考点精讲")
            funBean.pictureResId.set(R.mipmap.chuji_kaodian)
            // Tags split these rows by stage. The SpeakPoint, ExamOldAnalyze and SprintBefExam
            // rows get 基础学习阶段, and the SpeakError and first-mock rows get 强化学习阶段.
            funBean.tag.set("基础学习阶段")
            funBean.content.set("名师精讲考点，视频授课更易吸知识点")
            // Unlike the examOldAnalyze and sprintBefExam rows, this count is read without a null
            // check. courseInfoBean.data.speakPoint must therefore be present whenever
            // dataBean.speakPoint is, or this line throws. The same rule applies to every
            // unguarded clickcount in these builders.
            funBean.playNum.set(courseInfoBean.data.speakPoint.clickcount)
            // isVip reads the same speakPoint.isIsVip flag that makes updateFpPermission add
            // "SpeakPoint". The row and the permission string agree when both see the same
            // dataBean.
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.examOldAnalyze) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("ExamOldAnalyze")
            funBean.name.set("真题解析")
            funBean.pictureResId.set(R.mipmap.course_zhentijiexi)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            // A missing course-info section shows a play count of 0 instead of failing.
            if (null != courseInfoBean.data.examOldAnalyze) {
                funBean.playNum.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            // The call form isIsVip() and the property form isIsVip used elsewhere reach the same
            // Java getter, because Kotlin exposes an is-prefixed boolean getter as a property of
            // the same name.
            funBean.isVip.set(dataBean.examOldAnalyze.isIsVip())
            list.add(funBean)
        }
        if (null != dataBean.sprintBefExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintBefExam")
            funBean.name.set("考前冲刺")
            funBean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (null != courseInfoBean.data.sprintBefExam) {
                funBean.playNum.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.sprintBefExam.isIsVip())
            list.add(funBean)
        }
        if (null != dataBean.speakError) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakError")
            funBean.name.set("专项专练")
            funBean.pictureResId.set(R.mipmap.chuji_error)
            funBean.tag.set("强化学习阶段")
            funBean.content.set("针对单科强化,巩固重点基础,强化临床知识,精选相关专业,历年高频考点")
            funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
            funBean.isVip.set(dataBean.speakError.isIsVip)
            list.add(funBean)
        }
        // At most one first-mock row is added. YMLJPVideo wins when both are present, and
        // YMLJPTest is used only when YMLJPVideo is null. Both variants read their count from
        // exerciseSpeakEvaluate and use the zhongji_zhenti icon.
        if (null != dataBean.YMLJPVideo) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("YMLJPVideo")
            funBean.name.set("一模练讲评")
            funBean.pictureResId.set(R.mipmap.zhongji_zhenti)
            funBean.tag.set("强化学习阶段")
            funBean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            funBean.playNum.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            funBean.isVip.set(dataBean.YMLJPVideo.isIsVip)
            list.add(funBean)
        } else if (null != dataBean.YMLJPTest) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("YMLJPTest")
            funBean.name.set("一模测评")
            funBean.pictureResId.set(R.mipmap.zhongji_zhenti)
            funBean.tag.set("强化学习阶段")
            funBean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            funBean.playNum.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            funBean.isVip.set(dataBean.YMLJPTest.isIsVip)
            list.add(funBean)
        }
        return list
    }

    /**
     * 中级
     */
    private fun buildIntermediateList(
        dataBean: FunctionPointBean.DataBean,
        courseInfoBean: CourseInfoBean
    ): MutableList<MiriNiaUiBean> {
        // This builds the same rows as buildElementaryList, in the same order and with the same
        // texts and tags. The one difference is the SpeakError icon, zhongji_error here instead of
        // chuji_error.
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPoint")
            funBean.name.set("考点精讲")
            funBean.pictureResId.set(R.mipmap.chuji_kaodian)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("名师精讲考点，视频授课更易吸知识点")
            funBean.playNum.set(courseInfoBean.data.speakPoint.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.examOldAnalyze) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("ExamOldAnalyze")
            funBean.name.set("真题解析")
            funBean.pictureResId.set(R.mipmap.course_zhentijiexi)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (null != courseInfoBean.data.examOldAnalyze) {
                funBean.playNum.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintBefExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintBefExam")
            funBean.name.set("考前冲刺")
            funBean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (null != courseInfoBean.data.sprintBefExam) {
                funBean.playNum.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.speakError) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakError")
            funBean.name.set("专项专练")
            funBean.pictureResId.set(R.mipmap.zhongji_error)
            funBean.tag.set("强化学习阶段")
            funBean.content.set("针对单科强化,巩固重点基础,强化临床知识,精选相关专业,历年高频考点")
            funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
            funBean.isVip.set(dataBean.speakError.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.YMLJPVideo) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("YMLJPVideo")
            funBean.name.set("一模练讲评")
            funBean.pictureResId.set(R.mipmap.zhongji_zhenti)
            funBean.tag.set("强化学习阶段")
            funBean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            funBean.playNum.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            funBean.isVip.set(dataBean.YMLJPVideo.isIsVip)
            list.add(funBean)
        } else if (null != dataBean.YMLJPTest) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("YMLJPTest")
            funBean.name.set("一模测评")
            funBean.pictureResId.set(R.mipmap.zhongji_zhenti)
            funBean.tag.set("强化学习阶段")
            funBean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            funBean.playNum.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            funBean.isVip.set(dataBean.YMLJPTest.isIsVip)
            list.add(funBean)
        }
        return list
    }

    /**
     * 高级
     */
    private fun buildAdvancedList(
        dataBean: FunctionPointBean.DataBean,
        courseInfoBean: CourseInfoBean
    ): MutableList<MiriNiaUiBean> {
        // Row order is SpeakPoint, ExamOldAnalyze, SprintBefExam, SpeakError, then zdaljjk,
        // BetExam, gpkdcck and msqtfdk. No first-mock or free-course row is built here, even when
        // those features are present.
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        // In this list only the examOldAnalyze and sprintBefExam rows set a tag. The other rows
        // keep whatever tag MiriNiaUiBean starts with.
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPoint")
            // Advanced rows use their own names and gaoji icons, for example 考点精讲课 with
            // gaoji_kaodian in place of 考点精讲 with chuji_kaodian.
            funBean.name.set("考点精讲课")
            funBean.pictureResId.set(R.mipmap.gaoji_kaodian)
            funBean.content.set("深度讲解大纲内包含的考点知识，内容完整、准确，能够快速记住知识点。")
            funBean.playNum.set(courseInfoBean.data.speakPoint.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.examOldAnalyze) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("ExamOldAnalyze")
            funBean.name.set("真题解析")
            funBean.pictureResId.set(R.mipmap.course_zhentijiexi)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (null != courseInfoBean.data.examOldAnalyze) {
                funBean.playNum.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintBefExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintBefExam")
            funBean.name.set("考前冲刺")
            funBean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (null != courseInfoBean.data.sprintBefExam) {
                funBean.playNum.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.speakError) {
            // 8160 客户端使用不同的名称与图标
            if (userInfoCache.getAppID() == 8160) {
                // Both branches keep the id SpeakError and the same count and VIP flag; only the
                // name, icon and description change. App id 8160 gets 夺分密题精讲课 with zhiye_error,
                // and any other value gets 易混易错培训课 with gaoji_error.
                val funBean = MiriNiaUiBean()
                funBean.functionPoint.set("SpeakError")
                funBean.name.set("夺分密题精讲课")
                funBean.pictureResId.set(R.mipmap.zhiye_error)
                funBean.content.set("名师圈题精讲,巩固考试重点,精选历年高频考点,短时间把握出题方向,夺分通关")
                funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
                funBean.isVip.set(dataBean.speakError.isIsVip)
                list.add(funBean)
            } else {
                val funBean = MiriNiaUiBean()
                funBean.functionPoint.set("SpeakError")
                funBean.name.set("易混易错培训课")
                funBean.pictureResId.set(R.mipmap.gaoji_error)
                funBean.content.set("详细讲解易混易错题，直接跳过错误答案，避免踩坑丢分。")
                funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
                funBean.isVip.set(dataBean.speakError.isIsVip)
                list.add(funBean)
            }
        }

        if (null != dataBean.zdaljjk) {
            val funBean = MiriNiaUiBean()
            // This lowercase id matches the string updateFpPermission stores for the feature, so
            // matching a row against the permission string needs no case mapping.
            funBean.functionPoint.set("zdaljjk")
            funBean.name.set("重点案例精讲课")
            funBean.pictureResId.set(R.mipmap.gaoji_zhongan)
            funBean.content.set("案例历年占比大难拿分，针对案例题进行剖析讲解，提高案例得分。")
            // Counts for the advanced-only rows come from course-info sections with different
            // names: zdaljjk reads keyPointTopic, betExam reads teacherGuideTest, gpkdcck reads
            // teacherGuideClass and msqtfdk reads sprintCourse.
            funBean.playNum.set(courseInfoBean.data.keyPointTopic.clickcount)
            funBean.isVip.set(dataBean.zdaljjk.isIsVip)
            list.add(funBean)
        }

        // Among the six list builders, only this one adds rows for BetExam, zdaljjk, gpkdcck and
        // msqtfdk.
        if (null != dataBean.betExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("BetExam")
            funBean.name.set("名师点题卷")
            funBean.pictureResId.set(R.mipmap.msdtj)
            funBean.content.set("名师根据历年考题预测今年考点试题，点题试卷为考试标准试卷。")
            funBean.playNum.set(courseInfoBean.data.teacherGuideTest.clickcount)
            funBean.isVip.set(dataBean.betExam.isIsVip)
            list.add(funBean)
        }

        if (null != dataBean.gpkdcck) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("gpkdcck")
            funBean.name.set("高频考点冲刺课")
            funBean.pictureResId.set(R.mipmap.gaoji_gaopin)
            funBean.content.set("分析历年高频考点，预测今年考点，短时间把握出题方向，提高得分。")
            funBean.playNum.set(courseInfoBean.data.teacherGuideClass.clickcount)
            funBean.isVip.set(dataBean.gpkdcck.isIsVip)
            list.add(funBean)
        }

        if (null != dataBean.msqtfdk) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("msqtfdk")
            funBean.name.set("名师圈题辅导课")
            funBean.pictureResId.set(R.mipmap.gaoji_mingshi)
            funBean.content.set("深度讲解重点知识点、历年知识点、考试注意事项以及应试技巧，考试无忧。")
            funBean.playNum.set(courseInfoBean.data.sprintCourse.clickcount)
            funBean.isVip.set(dataBean.msqtfdk.isIsVip)
            list.add(funBean)
        }
        return list
    }

    /**
     * 职业
     */
    private fun buildProfessionalList(
        dataBean: FunctionPointBean.DataBean,
        courseInfoBean: CourseInfoBean
    ): MutableList<MiriNiaUiBean> {
        // Order is SpeakPoint, ExamOldAnalyze, SprintBefExam, SprintOldExam, SpeakError, and the
        // SpeakPointFree row last. Only ExamOldAnalyze and SprintBefExam set a tag here, and no
        // first-mock or advanced-only row is built.
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPoint")
            funBean.name.set("考点精讲")
            // Professional rows use the zhiye icons, and here SpeakPoint and SpeakPointFree share
            // zhiye_kaodian.
            funBean.pictureResId.set(R.mipmap.zhiye_kaodian)
            funBean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律")
            funBean.playNum.set(courseInfoBean.data.speakPoint.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.examOldAnalyze) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("ExamOldAnalyze")
            funBean.name.set("真题解析")
            funBean.pictureResId.set(R.mipmap.course_zhentijiexi)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (null != courseInfoBean.data.examOldAnalyze) {
                funBean.playNum.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintBefExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintBefExam")
            funBean.name.set("考前冲刺")
            funBean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (null != courseInfoBean.data.sprintBefExam) {
                funBean.playNum.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(funBean)
        }
        // SprintOldExam gets a row in the professional, basic and free-course builders only, each
        // time as 真题精讲 with the zhiye_zhenti icon.
        if (null != dataBean.sprintOldExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintOldExam")
            funBean.name.set("真题精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_zhenti)
            funBean.content.set("真题考点，深度解剖，提分就在一瞬间")
            funBean.playNum.set(courseInfoBean.data.sprintOldExam.clickcount)
            funBean.isVip.set(dataBean.sprintOldExam.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.speakError) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakError")
            // SpeakError is labelled 错题精讲 here and in the basic and free-course builders. The
            // elementary and intermediate builders call it 专项专练.
            funBean.name.set("错题精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_error)
            funBean.content.set("易错雷区，一一扫除。考试，就是那么轻松")
            funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
            funBean.isVip.set(dataBean.speakError.isIsVip)
            list.add(funBean)
        }

        // The same speakPoint entry also produces a second, "free" row with its own id. That row
        // takes its count from speakDitions but copies speakPoint's VIP flag.
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPointFree")
            funBean.name.set("免费课程")
            funBean.pictureResId.set(R.mipmap.zhiye_kaodian)
            funBean.content.set("精品课程，基础考点，免费体验名师教学")
            funBean.playNum.set(courseInfoBean.data.speakDitions.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        return list
    }

    /**
     * This holds the same rows and texts as buildProfessionalList, with two differences:
     * SpeakPoint uses the chuji_kaodian icon, and SpeakPointFree comes fourth, right after
     * SprintBefExam. With speakPoint, speakError and sprintOldExam set, the result is SpeakPoint,
     * SpeakPointFree, SpeakError, SprintOldExam.
     */
    private fun buildBasicList(
        dataBean: FunctionPointBean.DataBean,
        courseInfoBean: CourseInfoBean
    ): MutableList<MiriNiaUiBean> {
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPoint")
            funBean.name.set("考点精讲")
            funBean.pictureResId.set(R.mipmap.chuji_kaodian)
            funBean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律")
            funBean.playNum.set(courseInfoBean.data.speakPoint.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.examOldAnalyze) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("ExamOldAnalyze")
            funBean.name.set("真题解析")
            funBean.pictureResId.set(R.mipmap.course_zhentijiexi)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (null != courseInfoBean.data.examOldAnalyze) {
                funBean.playNum.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintBefExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintBefExam")
            funBean.name.set("考前冲刺")
            funBean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (null != courseInfoBean.data.sprintBefExam) {
                funBean.playNum.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(funBean)
        }

        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPointFree")
            funBean.name.set("免费课程")
            funBean.pictureResId.set(R.mipmap.zhiye_kaodian)
            funBean.content.set("精品课程，基础考点，免费体验名师教学")
            funBean.playNum.set(courseInfoBean.data.speakDitions.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.speakError) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakError")
            funBean.name.set("错题精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_error)
            funBean.content.set("易错雷区，一一扫除。考试，就是那么轻松")
            funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
            funBean.isVip.set(dataBean.speakError.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintOldExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintOldExam")
            funBean.name.set("真题精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_zhenti)
            funBean.content.set("真题考点，深度解剖，提分就在一瞬间")
            funBean.playNum.set(courseInfoBean.data.sprintOldExam.clickcount)
            funBean.isVip.set(dataBean.sprintOldExam.isIsVip)
            list.add(funBean)
        }
        return list
    }

    /**
     * 免费课程排在首位的列表
     */
    private fun buildFreeCourseList(
        dataBean: FunctionPointBean.DataBean,
        courseInfoBean: CourseInfoBean
    ): MutableList<MiriNiaUiBean> {
        // This has the same rows and texts as buildProfessionalList, with SpeakPointFree moved to
        // the front. The rest keep that builder's order, so SprintOldExam still comes before
        // SpeakError.
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        // speakPoint is checked twice in a row, so a dataBean whose only feature is speakPoint
        // yields exactly two rows: SpeakPointFree, then SpeakPoint.
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPointFree")
            funBean.name.set("免费课程")
            funBean.pictureResId.set(R.mipmap.zhiye_kaodian)
            funBean.content.set("精品课程，基础考点，免费体验名师教学")
            funBean.playNum.set(courseInfoBean.data.speakDitions.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.speakPoint) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakPoint")
            funBean.name.set("考点精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_kaodian)
            funBean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律")
            funBean.playNum.set(courseInfoBean.data.speakPoint.clickcount)
            funBean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.examOldAnalyze) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("ExamOldAnalyze")
            funBean.name.set("真题解析")
            funBean.pictureResId.set(R.mipmap.course_zhentijiexi)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (null != courseInfoBean.data.examOldAnalyze) {
                funBean.playNum.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintBefExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintBefExam")
            funBean.name.set("考前冲刺")
            funBean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            funBean.tag.set("基础学习阶段")
            funBean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (null != courseInfoBean.data.sprintBefExam) {
                funBean.playNum.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                funBean.playNum.set(0)
            }
            funBean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.sprintOldExam) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SprintOldExam")
            funBean.name.set("真题精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_zhenti)
            funBean.content.set("真题考点，深度解剖，提分就在一瞬间")
            funBean.playNum.set(courseInfoBean.data.sprintOldExam.clickcount)
            funBean.isVip.set(dataBean.sprintOldExam.isIsVip)
            list.add(funBean)
        }
        if (null != dataBean.speakError) {
            val funBean = MiriNiaUiBean()
            funBean.functionPoint.set("SpeakError")
            funBean.name.set("错题精讲")
            funBean.pictureResId.set(R.mipmap.zhiye_error)
            funBean.content.set("易错雷区，一一扫除。考试，就是那么轻松")
            funBean.playNum.set(courseInfoBean.data.speakError.clickcount)
            funBean.isVip.set(dataBean.speakError.isIsVip)
            list.add(funBean)
        }
        return list
    }

    /**
     * 清理资源
     */
    fun clearDisposables() {
        // clear() disposes the current subscriptions but leaves the container usable, so
        // subscribeData can be called again afterwards.
        disposables.clear()
    }

    /**
     * 供各 Rx 步骤调用本类的私有方法
     */
    companion object {
        /**
         * Each function here takes the presenter first and forwards the remaining arguments to the
         * private method of the same name, returning its result unchanged.
         */
        fun updateFpPermission(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean) = p.updateFpPermission(dataBean)

        /**
         * This returns a just()-based observable, so nothing is fetched until the caller
         * subscribes, and each subscription runs MiriNiaLoader and SprintPackageLoader again.
         */
        fun buildPointsObservable(p: MainFunctionPointPresenter, model: MainPresenter, dataBean: FunctionPointBean.DataBean) =
            p.buildPointsObservable(model, dataBean)

        /**
         * flag and doubleTeacher pass through unchanged to ChildsToMiriNiaMapper, and subscribing
         * to the result also subscribes to model.fpOpen.
         */
        fun buildDoubleTeacherObservable(
            p: MainFunctionPointPresenter,
            model: MainPresenter,
            flag: Boolean,
            doubleTeacher: FunctionPointBean.DataBean.DoubleTeacherBean
        ) = p.buildDoubleTeacherObservable(model, flag, doubleTeacher)

        /**
         * Each list builder returns a new ArrayList per call, so a caller can change or reorder
         * the rows without affecting the result of another call.
         */
        fun buildElementaryList(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean, courseInfoBean: CourseInfoBean) =
            p.buildElementaryList(dataBean, courseInfoBean)

        fun buildIntermediateList(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean, courseInfoBean: CourseInfoBean) =
            p.buildIntermediateList(dataBean, courseInfoBean)

        fun buildAdvancedList(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean, courseInfoBean: CourseInfoBean) =
            p.buildAdvancedList(dataBean, courseInfoBean)

        fun buildProfessionalList(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean, courseInfoBean: CourseInfoBean) =
            p.buildProfessionalList(dataBean, courseInfoBean)

        fun buildBasicList(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean, courseInfoBean: CourseInfoBean) =
            p.buildBasicList(dataBean, courseInfoBean)

        fun buildFreeCourseList(p: MainFunctionPointPresenter, dataBean: FunctionPointBean.DataBean, courseInfoBean: CourseInfoBean) =
            p.buildFreeCourseList(dataBean, courseInfoBean)
    }
}
