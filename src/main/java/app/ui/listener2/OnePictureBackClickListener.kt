/*
 * Back click handler that finishes OnePictureActivity, whichever view was clicked.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity

class OnePictureBackClickListener(private val activity: OnePictureActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
