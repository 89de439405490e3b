/*
 * Turns the learning-plan flags into one display bean with a title, a button label and a
 * courseType code.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object LearningPlanStatusMapper : Function<LearningPlanBean.DataBean.ResultJsonBean, Observable<AbaseBean>> {
    override fun apply(it: LearningPlanBean.DataBean.ResultJsonBean): Observable<AbaseBean> {
        // Neither old nor new plans exist, so courseType 1 prompts the user to set one up.
        if (it.isoldplans == 0 && it.isnewplans == 0) {

            val bean = AbaseBean()
            bean.title = "您未开启学习计划，快去量身定制吧～"
            bean.name = "立即定制"
            bean.courseType = 1
            return Observable.just(bean)
        } else if (it.isnewplans == 1) {
            val bean = AbaseBean()
            bean.title = "${it.nofinished}个"
            bean.name = "立即查看"
            bean.courseType = 2
            return Observable.just(bean)

        } else if (it.tasksisfinished == 1) {
            val bean = AbaseBean()
            bean.title = "今天学习任务已完成，明天再接再厉"
            bean.name = "立即查看"
            bean.courseType = 3
            return Observable.just(bean)

        } else {
            val bean = AbaseBean()
            bean.title = "学习计划状态未知"
            bean.name = "状态未知"
            return Observable.just(bean)
        }
    }

}
