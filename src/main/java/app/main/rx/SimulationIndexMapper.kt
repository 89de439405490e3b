/*
 * Numbers the list in place, setting currentNum from 1 to n in iteration order, and re-emits the
 * same list. For example, three beans get 1, 2 and 3.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 按列表顺序为每一项设置序号（从 1 开始）。
 */
internal data object SimulationIndexMapper :
    Function<MutableList<AbaseBean>, Observable<MutableList<AbaseBean>>> {
    override fun apply(abaseBeanList: MutableList<AbaseBean>): Observable<MutableList<AbaseBean>> {
        var i = 0
        for (abaseBean in abaseBeanList) {
            i++
            abaseBean.currentNum = i
        }
        return Observable.just(abaseBeanList)
    }
}
