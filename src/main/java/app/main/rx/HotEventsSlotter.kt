/*
 * Shapes the hot-events list to three slots before posting it to the view model's MainUiTwoBean.
 * Short lists are padded with blank AbaseBean items, and longer ones are cut to their first three.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.MainUiTwoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class HotEventsSlotter(val viewModel: MainTwoViewModel) : Function<MutableList<AbaseBean>, Observable<MutableList<AbaseBean>>> {
    override fun apply(it: MutableList<AbaseBean>): Observable<MutableList<AbaseBean>> {
        // For example, one item becomes three by adding two blanks; the padding changes the
        // caller's list, so the emitted list includes the blanks.
        if (it.size == 1) {
            it.add(AbaseBean())
            it.add(AbaseBean())
            (viewModel.uiData.getValue() as MainUiTwoBean).hotEventsDatas.postValue(it)
        } else if (it.size == 2) {
            it.add(AbaseBean())
            (viewModel.uiData.getValue() as MainUiTwoBean).hotEventsDatas.postValue(it)
        } else if (it.size == 3) {
            (viewModel.uiData.getValue() as MainUiTwoBean).hotEventsDatas.postValue(it)
        } else {
            (viewModel.uiData.getValue() as MainUiTwoBean).hotEventsDatas.postValue(it.subList(0, 3))
        }
        return Observable.just(it)
    }
}
