/*
 * Hides the held activity's loading indicator whenever the stream invokes this action.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import io.reactivex.functions.Action

class RefreshAction(
    private val activity: OneSimulationActivity
) : Action {
    override fun run() {
        activity.hideLoading()
    }
}
