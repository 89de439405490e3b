/*
 * Zips one remember-question data bean with the result of setRememberSubjectStatic, and the
 * combiner emits the view model's otherDatas list instead of either source's value.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class OtherDatasLoader(val viewModel: SeizeSixtyTwoViewModel) :
    Function<RememberQuestionBean.DataBean, Observable<List<BbaseBean>>> {
    override fun apply(it: RememberQuestionBean.DataBean): Observable<List<BbaseBean>> {
        val seizeProvider4 = Observable.just(it)
        val seizeProvider6 = SeizeSixtyTwoViewModel.setRememberSubjectStatic(viewModel, it)
        // zip waits for one item from each source, so if setRememberSubjectStatic emits nothing,
        // no list comes out.
        return Observable.zip(
            seizeProvider4,
            seizeProvider6,
            RememberOtherDatasSelector(this)
        )
    }
}
