/*
 * Records each interval tick in the view model as elapsed time, then passes the tick through
 * unchanged.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

class ElapsedTimeMapper(private val activity:SeizeSixtyTwoActivity):Function<Long,Observable<Long>>{
    override fun apply(it: Long): Observable<Long> {
        // The stored value is one ahead of the tick. For example, tick 0 stores 1 and tick 4
        // stores 5.
        activity.viewModel.uiData.time.value = it+1L
        return Observable.just(it)
    }

}
