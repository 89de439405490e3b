/*
 * Error consumer that logs only the throwable's message via Timber at debug level and rethrows
 * nothing.
 */
package app.web.viewmodel.injection

import io.reactivex.functions.Consumer
import timber.log.Timber

object SubmitTimeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("时间提交失败" + t.message)
    }
}
