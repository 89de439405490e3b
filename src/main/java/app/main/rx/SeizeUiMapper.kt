/*
 * Turns one grandchild node of the seize tree into a two-level UI entry. The node's id and name
 * form the parent, and each of its own childs becomes a TwoLevelListBean sub-item carrying id,
 * name and testNum.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SeizeUiMapper : Function<SeizeSixtyLeftTwoBean.ChildsBeanXX.ChildsBeanX, ObservableSource<out SeizeSixtyLeftUiBean>> {
    companion object {
        val instance = SeizeUiMapper()
    }
    override fun apply(it: SeizeSixtyLeftTwoBean.ChildsBeanXX.ChildsBeanX): Observable<SeizeSixtyLeftUiBean> {
        val parent = SeizeSixtyLeftUiBean()
        parent.id = it.id
        parent.name = it.name
        // Sub-items are added in the same order as the source childs list.
        for (child in it.childs) {
            val peach = SeizeSixtyLeftUiBean.TwoLevelListBean()
            peach.id = child.id
            peach.name = child.name
            peach.testNum = child.testNum
            parent.addSubItem(peach)
        }
        return Observable.just(parent)
    }
}
