/*
 * Error consumer that only logs the throwable's message through Timber at debug level.
 */
package app.web.viewmodel.injection

import io.reactivex.functions.Consumer
import timber.log.Timber

object EventSubmitErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("事件提交失败" + t.message)
    }
}
