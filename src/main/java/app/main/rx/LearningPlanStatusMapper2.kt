/*
 * Converts the learning-plan status flags into one AbaseBean card whose title, button name and
 * courseType depend on which state applies, checked in a fixed order.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object LearningPlanStatusMapper2 :
    Function<LearningPlanBean.DataBean.ResultJsonBean, Observable<AbaseBean>> {
    override fun apply(it: LearningPlanBean.DataBean.ResultJsonBean): Observable<AbaseBean> {
        // Both flags 0 means no plan at all and gives courseType 1; isoldplans 0 with isnewplans 2
        // fails this check and falls through to the later ones.
        return if (it.isoldplans == 0 && it.isnewplans == 0) {
            Observable.just(
                AbaseBean().also {
                    it.title = "您未开启学习计划，快去量身定制吧～"
                    it.name = "立即定制"
                    it.courseType = 1
                }
            )
        } else {
            // A new plan wins over task completion: nofinished 4 gives the title "4个" and
            // courseType 2.
            if (it.isnewplans == 1) {
                Observable.just(
                    AbaseBean().also { bean ->
                        bean.title = "${it.nofinished}个"
                        bean.name = "立即查看"
                        bean.courseType = 2
                    }
                )
            } else {
                if (it.tasksisfinished == 1) {
                    Observable.just(
                        AbaseBean().also {
                            it.title = "今天学习任务已完成，明天再接再厉"
                            it.name = "立即查看"
                            it.courseType = 3
                        }
                    )
                } else {
                    // Any other mix, for example isoldplans 1, isnewplans 0 and tasksisfinished 0,
                    // lands here and leaves courseType at AbaseBean's default.
                    Observable.just(
                        AbaseBean().also {
                            it.title = "学习计划状态未知"
                            it.name = "状态未知"
                        }
                    )
                }
            }
        }
    }
}
