/*
 * Closes the list screen on any emission; the Unit value is ignored.
 */
package app.ui.listener

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import io.reactivex.functions.Consumer

@Suppress("unused")
class SimulationListFinishConsumer<out T>(private val activity: SimulationListActivity): Consumer<Unit> {
    override fun accept(unit: Unit?) {
        activity.finish()
    }
}
