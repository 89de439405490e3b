/*
 * Closes FractionThreeActivity each time an Rx source hands it a value, ignoring the value.
 */
package com.fenvatec.ksbao.modulesix.listener

import com.fenvatec.ksbao.modulesix.view.FractionThreeActivity
import io.reactivex.functions.Consumer

class FinishConsumer(private val activity: FractionThreeActivity) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        activity.finish()
    }
}
