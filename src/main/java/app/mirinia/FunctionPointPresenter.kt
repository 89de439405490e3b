/*
 * Decides which main-page function cards a user sees and records which function points the account
 * is VIP for. subscribeFunPoints first resolves the user's subject type on the io scheduler. It
 * then passes the result through DataBeanProvider, MiriNiaSaver, FunctionPointLoader and
 * ExtendFunctionLoader in that order, each stage receiving the previous stage's emission, before
 * switching to the main thread. updateFpPermission writes a comma-terminated permission string
 * into the cached login info. buildMiriNiaList turns the function-point bean plus course click
 * counts into an ordered card list, choosing names by the subject type and appID from
 * userInfoCache. These private steps, the sprint-package loaders and loadSubjectPoints are exposed
 * through the companion forwarders.
 */
package app.mirinia

import app.course.catalog.CourseCatalog as AppInfo
import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import com.blankj.utilcode.util.StringUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FunctionPointPresenter {
    init {
        //注入依赖
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * Source of the login info that updateFpPermission reads and rewrites. It also supplies
     * subjectType, appID and appEName, which buildMiriNiaList branches on.
     */
    @Inject
    lateinit var userInfoCache: UserSession

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    /**
     * typeOne to typeFour are compared with userInfoCache.subjectType in buildMiriNiaList to pick
     * card names and which cards appear.
     */
    val typeOne: Int = 1

    val typeTwo: Int = 2

    val typeThree: Int = 3

    val typeFour: Int = 4

    val typeFive: Int = 5

    val typeSix: Int = 6

    /**
     * Compared with userInfoCache.appID, never with subjectType. A match routes the SpeakError and
     * sprint blocks into the same branch as subject types 3 and 4, and within SpeakError selects
     * its own card text.
     */
    private val userLevelCode: Int = 8160

    /**
     * Holds the subscriptions that clearDisposables releases. subscribeFunPoints returns its
     * Disposable to the caller instead of adding it here, so the caller decides when that chain is
     * disposed.
     */
    val disposables = CompositeDisposable()


    /**
     * 清空数据
     */
    fun clearDisposables() {
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // usable for later additions.
        disposables.clear()
    }

    //更新功能点的使用权限
    private fun updateFpPermission(dataBean: FunctionPointBean.DataBean) {
        // Accumulates one comma-terminated token for each function point whose bean is present and
        // VIP, in the fixed order of the checks below. For example, VIP videoCourse and speakPoint
        // with every other entry absent or non-VIP gives "VideoCourse,SpeakPoint,". An absent bean
        // and a non-VIP bean contribute nothing alike.
        var fpPermission = ""
        if (dataBean.examPointRemembe != null) {
            val date =
                dataBean.examPointRemembe
            if (date.isIsVip) {
                fpPermission += "ExamPointRemembe,"
            }
        }
        if (dataBean.videoCourse != null) {
            val date =
                dataBean.videoCourse
            if (date.isIsVip) {
                fpPermission += "VideoCourse,"
            }
        }
        if (dataBean.baseTest != null) {
            val date =
                dataBean.baseTest
            if (date.isIsVip) {
                fpPermission += "BaseTest,"
            }
        }
        if (dataBean.defend != null) {
            val defend =
                dataBean.defend
            if (defend.isIsVip) {
                fpPermission += "Defend,"
            }
        }
        if (dataBean.betExam != null) {
            val betExam =
                dataBean.betExam
            if (betExam.isIsVip) {
                fpPermission += "BetExam,"
            }
        }
        if (dataBean.sprintPackage != null) {
            val sprintPackage =
                dataBean.sprintPackage
            if (sprintPackage.isIsVip) {
                fpPermission += "SprintPackage,"
            }
        }
        if (dataBean.speakPoint != null) {
            val speakPoint =
                dataBean.speakPoint
            if (speakPoint.isIsVip) {
                fpPermission += "SpeakPoint,"
            }
        }
        if (dataBean.speakError != null) {
            val speakError =
                dataBean.speakError
            if (speakError.isIsVip) {
                fpPermission += "SpeakError,"
            }
        }
        // Tokens are stored exactly as these literals, so anything that parses fpPermission must
        // match their casing. This one and zdaljjk, alzxlx, msqtfdk and gpkdcck are lowercase
        // while most others are capitalised. YMLJPTest and YMLJPVideo are uppercase, unlike their
        // property names.
        if (dataBean.yhyczxlx != null) {
            val date =
                dataBean.yhyczxlx
            if (date.isIsVip) {
                fpPermission += "yhyczxlx,"
            }
        }
        if (dataBean.paperVideo != null) {
            val paperVideo =
                dataBean.paperVideo
            if (paperVideo.isIsVip) {
                fpPermission += "PaperVideo,"
            }
        }
        if (dataBean.sprintOldExam != null) {
            val sprintOldExam =
                dataBean.sprintOldExam
            if (sprintOldExam.isIsVip) {
                fpPermission += "SprintOldExam,"
            }
        }
        if (dataBean.special != null) {
            val special =
                dataBean.special
            if (special.isIsVip) {
                fpPermission += "Special,"
            }
        }
        if (dataBean.privateEdu != null) {
            val privateEdu =
                dataBean.privateEdu
            if (privateEdu.isIsVip) {
                fpPermission += "PrivateEdu,"
            }
        }
        if (dataBean.zdaljjk != null) {
            val zdaljjk =
                dataBean.zdaljjk
            if (zdaljjk.isIsVip) {
                fpPermission += "zdaljjk,"
            }
        }
        if (dataBean.alzxlx != null) {
            val alzxlx =
                dataBean.alzxlx
            if (alzxlx.isIsVip) {
                fpPermission += "alzxlx,"
            }
        }
        if (dataBean.msqtfdk != null) {
            val msqtfdk =
                dataBean.msqtfdk
            if (msqtfdk.isIsVip) {
                fpPermission += "msqtfdk,"
            }
        }
        if (dataBean.gpkdcck != null) {
            val gpkdcck =
                dataBean.gpkdcck
            if (gpkdcck.isIsVip) {
                fpPermission += "gpkdcck,"
            }
        }
        if (dataBean.ymljpTest != null) {
            val ymljpTest = dataBean.ymljpTest
            if (ymljpTest.isIsVip) {
                fpPermission += "YMLJPTest,"
            }
        }
        if (dataBean.ymljpVideo != null) {
            val ymljpVideo = dataBean.ymljpVideo
            if (ymljpVideo.isIsVip) {
                fpPermission += "YMLJPVideo,"
            }
        }
        if (dataBean.grabpoints != null) {
            val grabpoints =
                dataBean.grabpoints
            if (grabpoints.isIsVip) {
                fpPermission += "Grabpoints,"
            }
        }
        if (dataBean.pocketbook != null) {
            val pocketbook =
                dataBean.pocketbook
            if (pocketbook.isIsVip) {
                fpPermission += "Pocketbook,"
            }
        }
        // getDoubleTeacher() reaches the same getter that buildMiriNiaList reads through property
        // syntax as dataBean.doubleTeacher.
        if (dataBean.getDoubleTeacher() != null) {
            val doubleTeacher = dataBean.getDoubleTeacher()
            if (doubleTeacher.isIsVip) {
                fpPermission += "DoubleTeacher,"
            }
        }

        // The string is persisted only when login info is cached; with none cached, the
        // permissions computed above are dropped. When login info exists, its previous
        // fpPermission is always replaced, so a bean with no VIP points resets it to an empty
        // string.
        val userLoginBeanUpdate = userInfoCache.loadLoginInfo()
        if (userLoginBeanUpdate != null) {
            if (StringUtils.isEmpty(fpPermission)) {
                userLoginBeanUpdate.fpPermission = ""
            } else {
                userLoginBeanUpdate.fpPermission = fpPermission
            }
            userInfoCache.setLoginInfo(userLoginBeanUpdate)
        }
    }

    /**
     * 主页面功能点权限
     */
    fun subscribeFunPoints(
        twoViewModel: MainTwoViewModel,
        miriNiaData: FunctionPointBean.DataBean
    ): Disposable {
        // Order matters here: DataBeanProvider receives the Int subject type emitted by
        // loadUserSubjectType, and every later stage runs only after the one before it emits.
        // loadUserSubjectType sets its own subscribeOn(io) nearer the source, which takes
        // precedence over this one. observeOn moves only the final callbacks to the main thread.
        // Passing ErrorLogConsumer as onError lets a failing stage end the chain without raising
        // OnErrorNotImplementedException.
        return loadUserSubjectType(twoViewModel)
            .subscribeOn(Schedulers.io())
            .flatMap(DataBeanProvider(miriNiaData))
            .flatMap(MiriNiaSaver(this))
            .flatMap(FunctionPointLoader(this, twoViewModel))
            .flatMap(ExtendFunctionLoader(this, twoViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IgnoreDataConsumer, ErrorLogConsumer)
    }

    /**
     * The bean is handed to MiriNiaDefaultListBuilder on the io scheduler.
     */
    private fun loadPointList(dataBean: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> =
        Observable.just(dataBean)
            .observeOn(Schedulers.io())
            .flatMap(MiriNiaDefaultListBuilder)


    /**
     * 加载冲刺宝信息，并添加到功能点列表
     */
    private fun loadSprintPoints(
        points: List<MiriNiaUiBean>,
        mainTwoViewModel: MainTwoViewModel
    ): Observable<List<MiriNiaUiBean>> =
        mainTwoViewModel.getSprintPackageInfoTwo()
            .filter(SuccessStatusFilter)
            .flatMap(SprintChildsExtractor)
            .flatMap(MiriNiaContentUpdater(points))
            .filter(VisibleContentFilter)
            .toList()
            .toObservable()


    /**
     * Cards come out in the fixed order of the blocks below, not sorted by intTag. Every block
     * adds at most one card except the subject-type 1/2 sprint branch, which may add up to four. A
     * card needs its dataBean entry to be non-null, and for most entries also VIP. playNum comes
     * from a click counter in dataTwo.data whose name does not always match the card: zdaljjk
     * reads keyPointTopic, gpkdcck reads teacherGuideClass and msqtfdk reads sprintCourse.
     */
    private fun buildMiriNiaList(
        dataBean: FunctionPointBean.DataBean,
        dataTwo: CourseInfoBean
    ): List<MiriNiaUiBean> {
        val list: MutableList<MiriNiaUiBean> = ArrayList()
        //精讲
        run {
            // A present speakPoint always yields exactly one card. A VIP user gets the SpeakPoint
            // card with intTag 3. Anyone else gets the free trial card with intTag 4, whose click
            // count comes from speakDitions instead of speakPoint.
            if (dataBean.speakPoint != null) {
                val speakPoint =
                    dataBean.speakPoint
                if (speakPoint.isIsVip) {
                    val functionPointBean =
                        MiriNiaUiBean()
                    functionPointBean.functionPoint.set("SpeakPoint")
                    functionPointBean.intTag.set(3)
                    functionPointBean.name.set("考点精讲")
                    functionPointBean.pictureResId.set(R.mipmap.examination_points_ic)
                    functionPointBean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律。")
                    // dataTwo.data and each counter read for an added card are dereferenced
                    // without null checks, so they must be present whenever the matching card is
                    // built.
                    functionPointBean.playNum.set(dataTwo.data.speakPoint.clickcount)
                    list.add(functionPointBean)
                } else {
                    val functionPointBean =
                        MiriNiaUiBean()
                    functionPointBean.functionPoint.set("SpeakPointFree")
                    functionPointBean.intTag.set(4)
                    functionPointBean.name.set("精选体验课")
                    functionPointBean.pictureResId.set(R.mipmap.examination_points_ic)
                    functionPointBean.content.set("精品课程，基础考点，免费体验名师教学。")
                    functionPointBean.playNum.set(dataTwo.data.speakDitions.clickcount)
                    list.add(functionPointBean)
                }
            }
        }

        //错题精讲
        run {
            if (dataBean.speakError != null) {
                val speakError =
                    dataBean.speakError
                if (speakError.isIsVip) {
                    // Branch order settles overlaps: subject types 1 and 2 are tested first, so an
                    // appID equal to userLevelCode changes the card only for users outside those
                    // types. For example, subjectType 2 together with that appID still gets this
                    // first branch's card.
                    if (typeOne == userInfoCache.subjectType || typeTwo == userInfoCache.subjectType) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("SpeakError")
                        functionPointBean.intTag.set(1)
                        functionPointBean.name.set("专项专练")
                        functionPointBean.pictureResId.set(R.mipmap.special_training_ic)
                        functionPointBean.content.set("针对单科强化，巩固重点基础，强化临床知识")
                        functionPointBean.playNum.set(dataTwo.data.speakError.clickcount)
                        list.add(functionPointBean)
                    } else if (typeThree == userInfoCache.subjectType || typeFour == userInfoCache.subjectType || userInfoCache.appID == userLevelCode) {
                        // Inside this branch the appID test comes first, so an appID equal to
                        // userLevelCode wins even for subject types 3 and 4. All four SpeakError
                        // variants keep functionPoint "SpeakError" and intTag 1 and differ only in
                        // name and content.
                        if (userInfoCache.appID == userLevelCode) {
                            val functionPointBean =
                                MiriNiaUiBean()
                            functionPointBean.functionPoint.set("SpeakError")
                            functionPointBean.intTag.set(1)
                            functionPointBean.name.set("夺分密题精讲课")
                            functionPointBean.pictureResId.set(R.mipmap.special_training_ic)
                            functionPointBean.content.set("名师圈题精讲，短时间把握出题方向，夺分通关。")
                            functionPointBean.playNum.set(dataTwo.data.speakError.clickcount)
                            list.add(functionPointBean)
                        } else {
                            val functionPointBean =
                                MiriNiaUiBean()
                            functionPointBean.functionPoint.set("SpeakError")
                            functionPointBean.intTag.set(1)
                            functionPointBean.name.set("易混易错培训课")
                            functionPointBean.pictureResId.set(R.mipmap.special_training_ic)
                            functionPointBean.content.set("详细讲解易混错题，直接跳过错误答案，避免踩坑丢分。")
                            functionPointBean.playNum.set(dataTwo.data.speakError.clickcount)
                            list.add(functionPointBean)
                        }
                    } else {
                        // Any other subjectType, including typeFive and typeSix, falls through to
                        // this generic card.
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("SpeakError")
                        functionPointBean.intTag.set(1)
                        functionPointBean.name.set("错题精讲")
                        functionPointBean.pictureResId.set(R.mipmap.special_training_ic)
                        functionPointBean.content.set("易错雷区,一一扫除。考试,就是那么轻松。")
                        functionPointBean.playNum.set(dataTwo.data.speakError.clickcount)
                        list.add(functionPointBean)
                    }
                }
            }
        }

        //真题精讲
        if (dataBean.sprintOldExam != null) {
            val sprintOldExam =
                dataBean.sprintOldExam
            if (sprintOldExam.isIsVip) {
                val functionPointBean =
                    MiriNiaUiBean()
                functionPointBean.functionPoint.set("SprintOldExam")
                functionPointBean.intTag.set(2)
                functionPointBean.name.set("真题精讲")
                functionPointBean.pictureResId.set(R.mipmap.zhenti_ic)
                functionPointBean.content.set("真题考点，深度解剖，提分就在一瞬间。")
                functionPointBean.playNum.set(dataTwo.data.sprintOldExam.clickcount)
                list.add(functionPointBean)
            }
        }

        //重点案例精讲课
        if (dataBean.zdaljjk != null) {
            val zdaljjk =
                dataBean.zdaljjk
            if (zdaljjk.isIsVip) {
                val functionPointBean =
                    MiriNiaUiBean()
                functionPointBean.functionPoint.set("zdaljjk")
                functionPointBean.intTag.set(6)
                functionPointBean.name.set("重点案例精讲课")
                functionPointBean.pictureResId.set(R.mipmap.intensive_lecture_ic)
                functionPointBean.content.set("案例历年占比大难拿分，针对案例题进行剖析讲解。")
                functionPointBean.playNum.set(dataTwo.data.keyPointTopic.clickcount)
                list.add(functionPointBean)
            }
        }

        //高频考点冲刺课
        if (dataBean.gpkdcck != null) {
            val gpkdcck =
                dataBean.gpkdcck
            if (gpkdcck.isIsVip) {
                val functionPointBean =
                    MiriNiaUiBean()
                functionPointBean.functionPoint.set("gpkdcck")
                functionPointBean.intTag.set(8)
                functionPointBean.name.set("高频考点冲刺课")
                functionPointBean.pictureResId.set(R.mipmap.high_frequency_ic)
                functionPointBean.content.set("分析历年高频考点，预测今年考点，短时间把握出题方向。")
                functionPointBean.playNum.set(dataTwo.data.teacherGuideClass.clickcount)
                list.add(functionPointBean)
            }
        }

        //名师圈题辅导课
        if (dataBean.msqtfdk != null) {
            val msqtfdk = dataBean.msqtfdk
            if (msqtfdk.isIsVip) {
                val functionPointBean =
                    MiriNiaUiBean()
                functionPointBean.functionPoint.set("msqtfdk")
                functionPointBean.intTag.set(7)
                functionPointBean.name.set("名师圈题辅导课")
                functionPointBean.pictureResId.set(R.mipmap.famous_teachers_ic)
                functionPointBean.content.set("深度讲解重点知识点、历年知识点、考试注意事项以及应试技巧")
                functionPointBean.playNum.set(dataTwo.data.sprintCourse.clickcount)
                list.add(functionPointBean)
            }
        }

        //一模讲解
        run {
            // return@run leaves only this run block, not buildMiriNiaList. A VIP ymljpVideo
            // therefore suppresses the ymljpTest card, so at most one intTag-10 card is added. The
            // test card appears only when the video entry is absent or not VIP.
            if (dataBean.ymljpVideo != null) {
                val ymljlp = dataBean.ymljpVideo
                if (ymljlp.isIsVip) {
                    val functionPointBean =
                        MiriNiaUiBean()
                    functionPointBean.functionPoint.set("YMLJPVideo")
                    functionPointBean.intTag.set(10)
                    functionPointBean.name.set("一模练讲评")
                    functionPointBean.pictureResId.set(R.mipmap.yimo_ic)
                    functionPointBean.content.set("一模检测真实水平，感受考场节奏，及时调整学习计划方向。")
                    functionPointBean.playNum.set(dataTwo.data.exerciseSpeakEvaluate.clickcount)
                    list.add(functionPointBean)
                    return@run
                }
            }
            if (dataBean.ymljpTest != null) {
                val ymljlp = dataBean.ymljpTest
                if (ymljlp.isIsVip) {
                    val functionPointBean =
                        MiriNiaUiBean()
                    functionPointBean.functionPoint.set("YMLJPTest")
                    functionPointBean.intTag.set(10)
                    functionPointBean.name.set("一模测评")
                    functionPointBean.pictureResId.set(R.mipmap.yimo_ic)
                    functionPointBean.content.set("一模检测真实水平，感受考场节奏，及时调整学习计划方向。")
                    functionPointBean.playNum.set(dataTwo.data.exerciseSpeakEvaluate.clickcount)
                    list.add(functionPointBean)
                }
            }
        }

        //二模绝密卷
        run {
            // Entered when sprintPackage or betExam is present and VIP. So in the branches below,
            // a null sprintPackage guarantees that betExam is non-null and VIP, which is why
            // betExam.isIsVip is read there without a null check.
            if ((dataBean.sprintPackage != null && dataBean.sprintPackage.isIsVip)
                || (dataBean.betExam != null && dataBean.betExam.isIsVip)
            ) {
                // This branch needs sprintPackage to be present, not VIP. When only betExam is
                // VIP, these cards still appear with isVip copied from sprintPackage, which is
                // then false. Each of the first three cards needs its click counter in
                // dataTwo.data, and none of them sets content. Subject types 1 and 2 without
                // sprintPackage fall through to the following tests.
                if ((typeOne == userInfoCache.subjectType || typeTwo == userInfoCache.subjectType) && dataBean.sprintPackage != null) {
                    if (dataTwo.data.sprintPackage != null) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("jmdc")
                        functionPointBean.intTag.set(11)
                        functionPointBean.name.set("冲刺加血包")
                        functionPointBean.pictureResId.set(R.mipmap.ccjxb_ic)
                        functionPointBean.isVip.set(dataBean.sprintPackage.isIsVip)
                        functionPointBean.playNum.set(dataTwo.data.sprintPackage.clickcount)
                        list.add(functionPointBean)
                    }
                    if (dataTwo.data.despoil60Sencond != null) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("sjxc")
                        functionPointBean.intTag.set(12)
                        functionPointBean.name.set("秒夺60分秘笈")
                        functionPointBean.pictureResId.set(R.mipmap.secret_volume_ic)
                        functionPointBean.isVip.set(dataBean.sprintPackage.isIsVip)
                        functionPointBean.playNum.set(dataTwo.data.despoil60Sencond.clickcount)
                        list.add(functionPointBean)
                    }
                    if (dataTwo.data.ultimateEmphasisSubject != null) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("yhjf")
                        functionPointBean.intTag.set(13)
                        functionPointBean.name.set("二模终极圈题卷")
                        functionPointBean.pictureResId.set(R.mipmap.secret_volume_ic)
                        functionPointBean.isVip.set(dataBean.sprintPackage.isIsVip)
                        functionPointBean.playNum.set(dataTwo.data.ultimateEmphasisSubject.clickcount)
                        list.add(functionPointBean)
                    }

                    //双师考前助力课
                    if (dataBean.doubleTeacher != null) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("DoubleTeacher")
                        functionPointBean.intTag.set(17)
                        functionPointBean.name.set("双师考前助力课")
                        functionPointBean.pictureResId.set(R.mipmap.double_teacher_ic)
                        functionPointBean.content.set("分析历年高频考点、短时间把握出题方向、考试注意事项及技巧")
                        functionPointBean.isVip.set(dataBean.doubleTeacher.isIsVip)
                        functionPointBean.playNum.set(dataTwo.data.clickStatStrD.clickcount)
                        list.add(functionPointBean)
                    }
                } else if (typeThree == userInfoCache.subjectType || typeFour == userInfoCache.subjectType || userInfoCache.appID == userLevelCode) {
                    val functionPointBean =
                        MiriNiaUiBean()
                    functionPointBean.functionPoint.set("BetExam")
                    functionPointBean.intTag.set(13)
                    functionPointBean.name.set("名师点题卷")
                    functionPointBean.pictureResId.set(R.mipmap.secret_volume_ic)
                    functionPointBean.content.set("名师根据历年考题预测今年考点试题，点题试卷为考试标准试卷")
                    functionPointBean.playNum.set(dataTwo.data.teacherGuideTest.clickcount)
                    if (dataBean.sprintPackage != null) {
                        functionPointBean.isVip.set(dataBean.sprintPackage.isIsVip)
                    } else {
                        functionPointBean.isVip.set(dataBean.betExam.isIsVip)
                    }
                    list.add(functionPointBean)
                } else {
                    // Exactly one of these two cards is added. A present sprintPackage chooses the
                    // intTag-16 card even when only betExam is VIP. Neither card sets playNum.
                    if (dataBean.sprintPackage != null) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("SprintPackagekqccb")
                        functionPointBean.intTag.set(16)
                        functionPointBean.name.set("考前冲刺包")
                        functionPointBean.content.set("最后冲刺关头，名师带你抢分。")
                        functionPointBean.pictureResId.set(R.mipmap.home_fan_chongcibao)
                        functionPointBean.isVip.set(dataBean.sprintPackage.isIsVip)
                        list.add(functionPointBean)
                    } else {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("BetExam")
                        functionPointBean.intTag.set(13)
                        functionPointBean.name.set("特训密卷")
                        functionPointBean.content.set("破解出题规律，掌握考试命脉。")
                        functionPointBean.pictureResId.set(R.mipmap.secret_volume_ic)
                        functionPointBean.isVip.set(dataBean.betExam.isIsVip)
                        list.add(functionPointBean)
                    }
                }
            }
        }

        //面审答辩
        if (dataBean.defend != null) {
            val doublePoint =
                dataBean.defend
            // Because this runs only when defend is VIP, the isVip value set below is always true.
            if (doublePoint.isIsVip) {
                val functionPointBean =
                    MiriNiaUiBean()
                functionPointBean.functionPoint.set("Defend")
                functionPointBean.intTag.set(19)
                functionPointBean.name.set("面审答辩")
                functionPointBean.content.set("模拟答辩+答辩技巧指导一站式面审练习。")
                functionPointBean.pictureResId.set(R.mipmap.interview_defense_ic)
                functionPointBean.isVip.set(dataBean.defend.isIsVip)
                list.add(functionPointBean)
            }
        }

        //抢分题
        run {
            if (dataBean.grabpoints != null) {
                val grabpoints =
                    dataBean.grabpoints
                if (grabpoints.isIsVip) {
                    // The card name depends on whether appEName appears in the list from
                    // CourseCatalog; indexOf returns -1 when it is absent. return@run stops after
                    // the first card, so exactly one Grabpoints card with intTag 20 is added
                    // either way.
                    val list1 = AppInfo.getInstance().buildAppList()
                    if (list1.indexOf(userInfoCache.appEName) != -1) {
                        val functionPointBean =
                            MiriNiaUiBean()
                        functionPointBean.functionPoint.set("Grabpoints")
                        functionPointBean.intTag.set(20)
                        functionPointBean.name.set("抢分3000题")
                        functionPointBean.content.set("精选重点试题，抢分必备利器。")
                        functionPointBean.pictureResId.set(R.mipmap.qf_ic)
                        functionPointBean.isVip.set(dataBean.grabpoints.isIsVip)
                        list.add(functionPointBean)
                        return@run
                    }
                    val functionPointBean =
                        MiriNiaUiBean()
                    functionPointBean.functionPoint.set("Grabpoints")
                    functionPointBean.intTag.set(20)
                    functionPointBean.name.set("抢分1000题")
                    functionPointBean.content.set("精选重点试题，抢分必备利器。")
                    functionPointBean.pictureResId.set(R.mipmap.qf_ic)
                    functionPointBean.isVip.set(dataBean.grabpoints.isIsVip)
                    list.add(functionPointBean)
                }
            }
        }

        //论文指导
        if (dataBean.paperVideo != null) {
            // This is the last card in the list and, unlike most, it sets no playNum.
            val paperVideo = dataBean.paperVideo
            if (paperVideo.isIsVip) {
                val functionPointBean =
                    MiriNiaUiBean()
                functionPointBean.functionPoint.set("PaperVideo")
                functionPointBean.intTag.set(5)
                functionPointBean.name.set("论文指导")
                functionPointBean.pictureResId.set(R.mipmap.paper_guidance_ic)
                functionPointBean.content.set("名师手把手指导发表、写作论文，就是这么简单。")
                list.add(functionPointBean)
            }
        }
        // A new ArrayList is built on each call. It is empty when no entry qualifies.
        return list
    }

    /**
     * 加载用户所在专业
     */
    private fun loadUserSubjectType(mainTwoViewModel: MainTwoViewModel): Observable<Int> =
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .flatMap(SubjectTypeResolver(this))
            .flatMap(FallbackCourseNameMapper(mainTwoViewModel))
            .flatMap(SubjectTypeByNameResolver(this))


    /**
     * 加载用户所有权限
     */
    private fun loadSubjectPoints(
        mainTwoViewModel: MainTwoViewModel,
        miriNiaData: FunctionPointBean.DataBean
    ): Observable<List<MiriNiaUiBean>> =
        Observable.just(miriNiaData)
            .subscribeOn(Schedulers.io())
            .flatMap(FunPointsLoader(this, mainTwoViewModel))
            .flatMap(SprintPackageFilter(this, miriNiaData, mainTwoViewModel))

    /**
     * Filled by the inject call in init even though it is declared after it; a lateinit field with
     * no initializer is not reset by declaration order.
     */
    @Inject
    lateinit var aCache: ACache

    /**
     * 供各 Rx 步骤调用本类的私有方法
     */
    companion object {
        /**
         * Companion members may call private members of their enclosing class, so each forwarder
         * takes the target presenter explicitly and returns exactly what the private method
         * returns.
         */
        fun forwardUpdateFpPermission(p: FunctionPointPresenter, dataBean: FunctionPointBean.DataBean) = p.updateFpPermission(dataBean)

        /**
         * Observable.just emits on the subscribing thread. Only the MiriNiaDefaultListBuilder step
         * runs after observeOn(io) moves delivery to an io thread.
         */
        fun forwardLoadPointList(p: FunctionPointPresenter, dataBean: FunctionPointBean.DataBean) = p.loadPointList(dataBean)

        /**
         * The returned Observable ends in toList, so it emits a single list. That list is empty
         * when SuccessStatusFilter or VisibleContentFilter drops every item. MiriNiaContentUpdater
         * is constructed with the given points list.
         */
        fun forwardLoadSprintPoints(p: FunctionPointPresenter, points: List<MiriNiaUiBean>, viewModel: MainTwoViewModel) =
            p.loadSprintPoints(points, viewModel)

        /**
         * buildMiriNiaList reads userInfoCache, which construction already injects, so any
         * constructed presenter can be passed here.
         */
        fun forwardBuildMiriNiaList(p: FunctionPointPresenter, dataBean: FunctionPointBean.DataBean, dataTwo: CourseInfoBean) =
            p.buildMiriNiaList(dataBean, dataTwo)

        /**
         * Seeds FunPointsLoader with miriNiaData on an io subscription, then feeds its output to
         * SprintPackageFilter. SprintPackageFilter also receives the same miriNiaData as a
         * constructor argument.
         */
        fun forwardLoadSubjectPoints(p: FunctionPointPresenter, viewModel: MainTwoViewModel, miriNiaData: FunctionPointBean.DataBean) =
            p.loadSubjectPoints(viewModel, miriNiaData)
    }
}
