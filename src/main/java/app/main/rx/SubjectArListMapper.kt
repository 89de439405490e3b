/*
 * Unwraps a SubjectBean to its data.ar list and emits that list reference once, without copying
 * it.
 */
package app.main.rx

import com.norvetec.baodian.entity.SubjectBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 将 SubjectBean 映射到其 `DataBean.Ar` 列表。
 */
object SubjectArListMapper : Function<SubjectBean, Observable<MutableList<SubjectBean.DataBean.ArBean>>> {
    override fun apply(it: SubjectBean): Observable<MutableList<SubjectBean.DataBean.ArBean>> {
        return Observable.just(it.data.ar)
    }
}
