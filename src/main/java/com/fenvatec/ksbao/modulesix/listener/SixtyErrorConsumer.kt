/*
 * Handles a failed request on SixtyFractionActivity by dismissing its loading dialog and logging
 * the error message.
 */
package com.fenvatec.ksbao.modulesix.listener

import app.log.Logger
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

class SixtyErrorConsumer(private val activity: SixtyFractionActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.hideLoading()
        Logger.log("" + throwable.message)
    }
}
