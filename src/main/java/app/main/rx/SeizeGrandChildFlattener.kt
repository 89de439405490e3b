/*
 * Second flattening step over the tree. For each first-level child it emits every element of that
 * child's childs list, so two children holding three entries each yield six items.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SeizeGrandChildFlattener : Function<SeizeSixtyLeftTwoBean.ChildsBeanXX, ObservableSource<out SeizeSixtyLeftTwoBean.ChildsBeanXX.ChildsBeanX>> {
    companion object {
        val instance = SeizeGrandChildFlattener()
    }
    override fun apply(it: SeizeSixtyLeftTwoBean.ChildsBeanXX): Observable<SeizeSixtyLeftTwoBean.ChildsBeanXX.ChildsBeanX> {
        return Observable.fromIterable(it.childs)
    }
}
