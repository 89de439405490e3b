/*
 * flatMap step that emits a style item's test items one by one in list order. An empty testItems
 * list completes without emitting.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyTwoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

object SeizeStyleItemsFlattener : Function<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean, Observable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean>> {

    override fun apply(it: SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean): Observable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean> {
        return Observable.fromIterable(it.testItems)
    }
}
