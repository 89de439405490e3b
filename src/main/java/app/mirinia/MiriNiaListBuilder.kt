/*
 * Assembles the ordered home entries from the function-point data and emits them once as one list.
 * Fixed entries open and close the list. Each optional entry in between appears only when its
 * block in the bean is present, or when cached user info or cached sprint package info allows it.
 * The cached sprint package info is read for two entries and then cleared, so it must be set, as
 * MainSprintChildsExtractor does on status 200, before each call that should show them.
 */
package app.mirinia

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.Observable
import io.reactivex.functions.Function

import app.course.catalog.CourseCatalog

/**
 * Builds the home function-point entries from [FunctionPointBean.DataBean], using the
 * user info and sprint package info cached on [MainFunctionPointPresenter].
 */
internal class MiriNiaListBuilder(
    private val cache: MainFunctionPointPresenter,
) : Function<FunctionPointBean.DataBean, Observable<List<MiriNiaUiBean>>> {

    /**
     * List order follows the order of the checks below, and every entry is a new bean, so
     * reassigning item never alters one already added.
     */
    override fun apply(bean: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> {
        val list = ArrayList<MiriNiaUiBean>()
        var item = MiriNiaUiBean().apply {
            functionPoint.set("BaseTest")
            name.set("章节练习")
            pictureResId.set(R.mipmap.home_fan_zhangjielianxi)
            content.set("精选试题 智能分析")
            // With no baseTest block the vip flag is left as the bean has it rather than set; the
            // same holds for the other baseTest-based entries.
            if (bean.baseTest != null) isVip.set(bean.baseTest.isIsVip)
        }
        list.add(item)

        item = MiriNiaUiBean().apply {
            functionPoint.set("BaseTest_MN")
            name.set("模拟考场")
            pictureResId.set(R.mipmap.home_fan_monikaoshi)
            content.set("模拟试题 随机模考")
            if (bean.baseTest != null) isVip.set(bean.baseTest.isIsVip)
        }
        list.add(item)

        item = MiriNiaUiBean().apply {
            functionPoint.set("BaseTest_WG")
            name.set("温故知新")
            pictureResId.set(R.mipmap.home_fan_wenguzx)
            content.set("错题收藏 笔记搜题")
            if (bean.baseTest != null) isVip.set(bean.baseTest.isIsVip)
        }
        list.add(item)

        // This entry depends only on appID being 8160, not on any block of the bean.
        if (cache.userInfoCache.appID == 8160) {
            item = MiriNiaUiBean().apply {
                functionPoint.set("TrueTopicTraining")
                name.set("真题特训")
                pictureResId.set(R.mipmap.home_fan_zhentitexun)
                content.set("历年真题 考前特训")
                if (bean.baseTest != null) isVip.set(bean.baseTest.isIsVip)
            }
            list.add(item)
        }
        // Like the entries below, this one takes its vip flag from its own block, which was just
        // checked for null.
        if (bean.paperVideo != null) {
            item = MiriNiaUiBean().apply {
                functionPoint.set("PaperVideo")
                name.set("论文指导")
                pictureResId.set(R.mipmap.home_fan_lunwenkecheng)
                content.set("写作发表 名师指导")
                isVip.set(bean.paperVideo.isIsVip)
            }
            list.add(item)
        }
        val kspi = cache.sprintPackageInfo
        // Reads the cache before it is cleared further down; moving this check below that clear
        // would drop this entry.
        if (kspi != null && kspi.hasLNZT == 1) {
            item = MiriNiaUiBean().apply {
                functionPoint.set("lnzt")
                name.set("历年真题")
                if (bean.baseTest != null) isVip.set(bean.baseTest.isIsVip)
                pictureResId.set(R.mipmap.home_fan_linianzhenti)
                content.set("考试真题 剖析考点")
            }
            list.add(item)
        }
        if (bean.grabpoints != null) {
            val list2 = CourseCatalog.instance.grabpoints3000AppIds()
            // Both variants share the Grabpoints function point; only the title differs, chosen by
            // whether appId is in the 3000-question id list.
            if (list2.indexOf(cache.userInfoCache.appId) != -1) {
                item = MiriNiaUiBean().apply {
                    functionPoint.set("Grabpoints")
                    name.set("抢分3000题")
                    content.set("精选试题 抢分宝典")
                    pictureResId.set(R.mipmap.home_fan_qiangfen)
                    isVip.set(bean.grabpoints.isIsVip)
                }
                list.add(item)
            } else {
                item = MiriNiaUiBean().apply {
                    functionPoint.set("Grabpoints")
                    name.set("抢分1000题")
                    content.set("精选试题 抢分宝典")
                    pictureResId.set(R.mipmap.home_fan_qiangfen)
                    isVip.set(bean.grabpoints.isIsVip)
                }
                list.add(item)
            }
        }
        // This applies to subjectType 6, or to subjectType 5 unless appID is 8160. At most one entry
        // is added here: SprintPackage wins when both sprintPackage and betExam are present.
        if (((cache.userInfoCache.subjectType == 5 && cache.userInfoCache.appID != 8160) || cache.userInfoCache.subjectType == 6)
            && (bean.sprintPackage != null || bean.betExam != null)
        ) {
            // Worked case: subjectType 5 with appID 8160 skips this block entirely, while the 8160
            // check above still adds 真题特训; subjectType 6 enters for any appID.
            if (bean.sprintPackage != null) {
                item = MiriNiaUiBean().apply {
                    functionPoint.set("SprintPackage")
                    // The function point is the same either way; appIds in the sprint-boost list
                    // see 提分加血, and all others see 考前冲刺包.
                    if (CourseCatalog.instance.sprintBoostAppIds().indexOf(cache.userInfoCache.appId) != -1) {
                        name.set("提分加血")
                    } else {
                        name.set("考前冲刺包")
                    }
                    pictureResId.set(R.mipmap.home_fan_chongcibao)
                    content.set("考前突击 抢分利器")
                    isVip.set(bean.sprintPackage.isIsVip)
                }
                list.add(item)
            } else {
                item = MiriNiaUiBean().apply {
                    functionPoint.set("BetExam")
                    name.set("特训密卷")
                    pictureResId.set(R.mipmap.home_fan_chongcibao)
                    content.set("考前突击 抢分利器")
                    isVip.set(bean.betExam.isIsVip)
                }
                list.add(item)
            }
        }
        if (bean.defend != null) {
            item = MiriNiaUiBean().apply {
                functionPoint.set("Defend")
                name.set("面审答辩")
                pictureResId.set(R.mipmap.home_fan_mianshendabian)
                content.set("提升技巧 对答如流")
                isVip.set(bean.defend.isIsVip)
            }
            list.add(item)
        }

        val sprintInfo = cache.sprintPackageInfo
        if (sprintInfo != null) {
            // A getZNCPpoint value other than 1 adds nothing, but the cache is still cleared
            // below.
            if (sprintInfo.getZNCPpoint() == 1) {
                item = MiriNiaUiBean().apply {
                    functionPoint.set("ZNCPpoint")
                    name.set("能力测评")
                    pictureResId.set(R.mipmap.home_fan_nengliceping)
                    content.set("专属计划 击破薄弱")
                    if (bean.baseTest != null) isVip.set(bean.baseTest.isIsVip)
                }
                list.add(item)
            }
            // The cached sprint package info is consumed once here
            cache.sprintPackageInfo = null
        }

        if (bean.clinicalCase != null) {
            item = MiriNiaUiBean().apply {
                functionPoint.set("ClinicalCase")
                name.set("临床病例")
                pictureResId.set(R.mipmap.home_fan_clinical_case)
                content.set("专科病例 联系临床")
                isVip.set(bean.clinicalCase.isIsVip)
            }
            list.add(item)
        }

        // The guide entry is always last and never marked vip, whatever the bean holds.
        item = MiriNiaUiBean().apply {
            functionPoint.set("kszn")
            name.set("考试指南")
            pictureResId.set(R.mipmap.home_fan_kaoshizhinan)
            content.set("考试大纲 应试技巧")
            isVip.set(false)
        }
        list.add(item)
        // A single emission; the list is never empty, since the three base entries and the guide
        // entry are always added.
        return Observable.just(list)
    }
}
