/*
 * Closes SixtyFractionActivity each time an Rx source hands it a value, ignoring the value.
 */
package com.fenvatec.ksbao.modulesix.callback

import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

class TitleLeftClickAction(private val activity: SixtyFractionActivity) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        activity.finish()
    }
}
