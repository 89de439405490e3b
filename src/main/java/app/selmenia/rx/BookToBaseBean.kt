/*
 * RxJava flatMap step that turns one exam book into a one-item Observable of AbaseBean, with
 * bookName as name and bookID as courseType, the field MarkShowCombiner compares.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object BookToBaseBean : Function<ExamOldAnalyzeBean, Observable<AbaseBean>> {
    override fun apply(item: ExamOldAnalyzeBean): Observable<AbaseBean> {
        val result = AbaseBean()
        result.name = item.bookName
        result.courseType = item.bookID
        return Observable.just(result)
    }
}
