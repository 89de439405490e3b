/*
 * Click listener that finishes VideoManagementActivity, whichever view was clicked.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

class VideoManagementCloseListener(private val activity: VideoManagementActivity) 
    : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        activity.finish()
    }
}
