/*
 * Maps a response bean to its data part, emitted only after model.parseData(it.data) has emitted.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SeizeDataMapper(val model: SeizeSixtyTwoViewModel) : Function<SeizeSixtyTwoBean, ObservableSource<SeizeSixtyTwoBean.DataBean>> {
    /**
     * The zip pairs it.data with the parse result, and SeizeOtherDataMerger(this) combines them
     * into the emitted data bean.
     */
    override fun apply(it: SeizeSixtyTwoBean): ObservableSource<SeizeSixtyTwoBean.DataBean> =
            Observable.zip(Observable.just(it.data), model.parseData(it.data), SeizeOtherDataMerger(this))

}
