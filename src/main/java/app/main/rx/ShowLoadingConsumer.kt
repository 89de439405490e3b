/*
 * Shows the activity's loading indicator when given a Disposable, which it does not otherwise use.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(
    private val activity: OneSimulationActivity
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        activity.showLoading()
    }
}
