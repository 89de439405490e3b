/*
 * Builds a fresh BbaseBean from one test item. The ids are copied, explain becomes the answered
 * text and title becomes the unanswered text.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把单条 TestItem 映射为 BbaseBean，并带上源 ID/考试 ID/状态位信息填充。
 */
object TestItemToBbaseMapper : Function<RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean, Observable<BbaseBean>> {
    override fun apply(it: RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean): Observable<BbaseBean> {
        val bbaseBean = BbaseBean()

        bbaseBean.allTestID = it.allTestID
        bbaseBean.answeredStr.set(it.explain)
        bbaseBean.unAnsweredStr.set(it.title)
        bbaseBean.srcID = it.srcID
        bbaseBean.sbjID = it.sbjID
        // Every mapped item starts with lastReplyTime 0, state 1 and childTableID -1, whatever the
        // source item holds.
        bbaseBean.lastReplyTime = 0L
        bbaseBean.state.set(1)
        bbaseBean.childTableID = -1

        return Observable.just(bbaseBean)
    }
}
