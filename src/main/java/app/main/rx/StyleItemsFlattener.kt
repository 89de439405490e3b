/*
 * Splits one style entry into its test items and emits each one separately, in list order. An
 * empty testItems list completes without emitting anything.
 */
package app.main.rx

import com.norvetec.baodian.entity.RememberQuestionBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把一个风格条目拆成若干 TestItems 以便逐条转换。
 */
object StyleItemsFlattener : Function<RememberQuestionBean.DataBean.TestBean.StyleItemsBean,
    Observable<RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean>> {
    override fun apply(it: RememberQuestionBean.DataBean.TestBean.StyleItemsBean): Observable<RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean> {
        return Observable.fromIterable(it.testItems)
    }
}
