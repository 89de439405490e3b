/*
 * Converts a raw test item into a new BbaseBean. It copies the IDs and styleType, puts explain in
 * answeredStr and title in unAnsweredStr, and sets lastReplyTime to 0.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

object TestItemToBaseMapper : Function<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean, Observable<BbaseBean>> {

    override fun apply(it: SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean): Observable<BbaseBean> {
        val bean = BbaseBean()
        bean.allTestID = it.allTestID
        bean.answeredStr.set(it.explain)
        bean.unAnsweredStr.set(it.title)
        bean.srcID = it.srcID
        bean.sbjID = it.sbjID
        bean.childTableName = it.styleType
        bean.lastReplyTime = 0
        // State 1 and childTableID -1 are the values that TestInfoUpdater and
        // SeizeAnswerStateUpdater overwrite when a record with the same allTestID arrives.
        bean.state.set(1)
        bean.childTableID = -1
        return Observable.just(bean)
    }
}
