/*
 * Ignores the incoming integer and emits every style item of the held test in list order, so each
 * upstream value replays the full list.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class SeizeTestFlattener(private val bean: SeizeSixtyTwoBean.DataBean) :
    Function<Int, Observable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean>> {
    override fun apply(item: Int): Observable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean> {
        return Observable.fromIterable(bean.test.styleItems)
    }
}
