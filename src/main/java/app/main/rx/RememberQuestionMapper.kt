/*
 * Unwraps a remember-question response to its data bean and zips it with the result of
 * setRememberSubjectStatic2. OtherDataMerger then appends that result to otherDatas and emits the
 * data bean.
 */
package app.main.rx

import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class RememberQuestionMapper(val viewModel: SeizeSixtyTwoViewModel) :
    Function<RememberQuestionBean, Observable<RememberQuestionBean.DataBean>> {
    override fun apply(it: RememberQuestionBean): Observable<RememberQuestionBean.DataBean> {
        val seizeProvider3 = Observable.just(it.data)
        val seizeProvider5 = SeizeSixtyTwoViewModel.setRememberSubjectStatic2(viewModel,it.data)
        // The zip emits only after both sources produce an item, so otherDatas is updated before
        // the data bean moves on.
        return Observable.zip(
            seizeProvider3,
            seizeProvider5,
            OtherDataMerger(this)
        )
    }
}
