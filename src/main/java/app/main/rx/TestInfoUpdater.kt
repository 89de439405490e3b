/*
 * Applies a test-info record to the view model's otherDatas. Each item with the same allTestID
 * takes the record's childTableID and is reset to state 1. The list's first item is then emitted,
 * whichever items matched.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class TestInfoUpdater(private val seizeViewModel: SeizeSixtyTwoViewModel) : Function<SeizeSixtyTwoBean.DataBean.TestInfoBean, Observable<BbaseBean>> {

    override fun apply(it: SeizeSixtyTwoBean.DataBean.TestInfoBean): Observable<BbaseBean> {
        seizeViewModel.uiData.otherDatas.forEach { item ->
            if (item.allTestID == it.allTestID) {
                item.childTableID = it.childTableID
                item.state.set(1)
            }
        }

        return Observable.just(seizeViewModel.uiData.otherDatas[0])
    }
}
