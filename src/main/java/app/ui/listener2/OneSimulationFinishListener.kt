/*
 * Closes the simulation screen by finishing the held activity on every tap.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity

class OneSimulationFinishListener(private val activity: OneSimulationActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
