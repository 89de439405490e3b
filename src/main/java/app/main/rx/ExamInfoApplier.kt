/*
 * Copies exam metadata onto each passing item and re-emits that same item. The child table name
 * and style ID come from the test's first style item, which must exist, and the exam history ID
 * comes from the data itself.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class ExamInfoApplier(private val examData: RememberQuestionBean.DataBean) :
    Function<BbaseBean, Observable<BbaseBean>> {
    override fun apply(item: BbaseBean): Observable<BbaseBean> {
        item.childTableName = examData.test.styleItems[0].type
        item.examHistoryID = examData.examHistoryID
        item.styleID = examData.test.styleItems[0].styleID
        return Observable.just(item)
    }
}
