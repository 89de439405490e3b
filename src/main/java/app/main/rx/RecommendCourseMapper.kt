/*
 * Turns one recommended course list item into a RecommendUiBean, emitted as a one-item Observable.
 * Title, details, rules, vn, group, price and sales text are copied or formatted from the item.
 * Feature points come from vnJson, and tag, icon and teachers come from the extJson string parsed
 * with Gson. isOpening comes from the owner view model's current subject data. A null extJson
 * leaves tag, icon and teachers unset.
 */
package app.main.rx

import app.data.AppInfoHolder
import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.CourseItemBean
import com.norvetec.baodian.entity.RecommendCourseBean
import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class RecommendCourseMapper(
    private val owner: MainTwoViewModel
) : Function<RecommendCourseBean.DataBean.ListBean, Observable<RecommendUiBean>> {
    override fun apply(it: RecommendCourseBean.DataBean.ListBean): Observable<RecommendUiBean> {
        val data = RecommendUiBean()
        data.title = it.vname
        data.details = it.content
        // getJsonField runs twice, once to test and once to format. A missing or empty vnLabel
        // gives funPoints an empty string.
        if (!AppInfoHolder.getJsonField(it.vnJson, "vnLabel").isNullOrEmpty()) {
            data.funPoints = AppInfoHolder.formatFunPoints(AppInfoHolder.getJsonField(it.vnJson, "vnLabel"))
        } else {
            data.funPoints = ""
        }
        val courseLabel = it.extJson
        if (courseLabel != null) {
            val bean = GsonBuilder().create().fromJson(courseLabel, CourseItemBean::class.java)
            val label = bean.label
            if (label != null) {
                // Labels "1" and "2" each pick their own tag and icon. Any other non-null label,
                // such as "3", gets the third pair, and a null label sets neither.
                when (label) {
                    "1" -> {
                        data.tag = "基础巩固"
                        data.resourceId = R.mipmap.home_course_blue
                    }
                    "2" -> {
                        data.tag = "快速提分"
                        data.resourceId = R.mipmap.home_course_yellow
                    }
                    else -> {
                        data.tag = "专属私教"
                        data.resourceId = R.mipmap.home_course_red
                    }
                }
            }
            val list = bean.teacherArr
            if (list != null) {
                val teacherArr: ArrayList<AbaseBean> = ArrayList()
                for (teacherArrBean in list) {
                    val abaseBean = AbaseBean()
                    abaseBean.title = teacherArrBean.tName
                    abaseBean.imgUrl = teacherArrBean.tHead
                    teacherArr.add(abaseBean)
                    // Because this assignment sits inside the loop, an empty teacherArr leaves
                    // teachers unset.
                    data.teachers = teacherArr
                }
            }
        }
        data.price = "￥${it.fullPrice}"
        data.priceTag = 1
        data.number = "${it.sales}人已抢购"
        data.rules = it.rules
        data.isOpening = false
        data.vn = it.vn
        data.group = it.group
        // isOpening becomes true if any VIP app in the current subject data has an appVn equal to
        // the item's vn. uiData must be set and every entry must be non-null.
        val currentSubjectData = (owner.uiData.value!!).currentSubjectData
        if (currentSubjectData != null) {
            for (vipAppBean in currentSubjectData) {
                if (vipAppBean!!.appVn == it.vn) {
                    data.isOpening = true
                }
            }
        }
        return Observable.just(data)
    }
}
