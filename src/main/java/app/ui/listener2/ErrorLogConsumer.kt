/*
 * RxJava error Consumer that calls Logger.log with an empty string for each Throwable it receives.
 */
package app.ui.listener2

import app.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.log("")
    }
}
