/*
 * Runs when a subscription starts and shows the activity's loading indicator, ignoring the
 * Disposable itself.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingShowConsumer2(private val activity: SeizeSixtyTwoActivity) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        activity.showLoading()
    }

}
