/*
 * Stamps a BbaseBean with the captured data bean's exam history ID and the style ID of its test's
 * first style item, then re-emits it.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

class ExamHistoryBinder(
    private val dataBean: SeizeSixtyTwoBean.DataBean
) : Function<BbaseBean, Observable<BbaseBean>> {

    override fun apply(it: BbaseBean): Observable<BbaseBean> {
        it.examHistoryID = dataBean.examHistoryID
        val test = dataBean.test
        // Requires at least one style item; an empty list throws here and errors the stream.
        it.styleID = test.styleItems[0].styleID
        return Observable.just(it)
    }
}
