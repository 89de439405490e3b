/*
 * Click handler that finishes the offline video player activity, whichever view was clicked.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity

class OfflineVideoFinishClickListener(private val activity: OfflineVideoPlayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
