/*
 * Back-button handler that simply finishes SeizeSixtyThreeActivity, returning to whatever screen
 * lies beneath it.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyThreeActivity

class SeizeSixtyThreeBackClickListener(private val activity: SeizeSixtyThreeActivity)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
