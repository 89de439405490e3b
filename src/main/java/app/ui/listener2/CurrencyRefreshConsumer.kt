/*
 * RxJava Consumer that asks the activity's view model to refresh its data each time a Unit is
 * emitted.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import io.reactivex.functions.Consumer

class CurrencyRefreshConsumer<T>(private val activity: CurrencyListActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.viewModel.refreshData()
    }
}
