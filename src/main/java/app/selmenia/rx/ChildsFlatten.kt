/*
 * flatMap step that emits each chapter in childs in list order, so ChapterToLevelMapper can map
 * them one at a time.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeTwoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object ChildsFlatten : Function<ExamOldAnalyzeTwoBean, Observable<ExamOldAnalyzeTwoBean.ChildsBean>> {
    override fun apply(item: ExamOldAnalyzeTwoBean): Observable<ExamOldAnalyzeTwoBean.ChildsBean> {
        return Observable.fromIterable(item.childs)
    }
}
