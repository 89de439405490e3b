/*
 * First flattening step over the parsed SeizeSixtyLeftTwoBean tree. It emits each element of the
 * root's childs list, in order, as a separate item for the next level.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SeizeChildFlattener : Function<SeizeSixtyLeftTwoBean, ObservableSource<out SeizeSixtyLeftTwoBean.ChildsBeanXX>> {
    companion object {
        val instance = SeizeChildFlattener()
    }
    override fun apply(it: SeizeSixtyLeftTwoBean): Observable<SeizeSixtyLeftTwoBean.ChildsBeanXX> {
        return Observable.fromIterable(it.childs)
    }
}
