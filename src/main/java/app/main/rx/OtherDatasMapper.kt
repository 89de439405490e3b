/*
 * Turns a parsed data bean into the view model's otherDatas list once the extra data is built.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class OtherDatasMapper(val model: SeizeSixtyTwoViewModel) : Function<SeizeSixtyTwoBean.DataBean, ObservableSource<List<BbaseBean>>> {
    override fun apply(it: SeizeSixtyTwoBean.DataBean): ObservableSource<List<BbaseBean>> {
        // The zip pairs the bean with buildOtherDatas(it), and the selector ignores both and
        // returns model.uiData.otherDatas. The emitted list is therefore that shared field, and
        // nothing is emitted unless buildOtherDatas emits.
        return Observable.zip(Observable.just(it), model.buildOtherDatas(it), OtherDatasSelector(this))
    }
}
