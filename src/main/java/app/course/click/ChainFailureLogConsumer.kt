/*
 * RxJava error consumer that writes one fixed error message and does not log the throwable.
 */
package app.course.click

import app.log.Logger
import io.reactivex.functions.Consumer

object ChainFailureLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) = Logger.error("任务链错误")
}
