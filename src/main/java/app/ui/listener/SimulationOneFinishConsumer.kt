/*
 * Closes the single simulation screen on any emission, ignoring the Unit value.
 */
package app.ui.listener

import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import io.reactivex.functions.Consumer

@Suppress("unused")
class SimulationOneFinishConsumer<out T>(private val activity: SimulationOneActivity): Consumer<Unit> {
    override fun accept(unit: Unit?) {
        activity.finish()
    }
}
