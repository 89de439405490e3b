/*
 * flatMap step that splits a list of exam books into one emission per book, in order, ready for
 * BookToBaseBean. An empty list just completes.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object ListToObservable : Function<List<ExamOldAnalyzeBean>, Observable<ExamOldAnalyzeBean>> {
    override fun apply(items: List<ExamOldAnalyzeBean>): Observable<ExamOldAnalyzeBean> {
        return Observable.fromIterable(items)
    }
}
