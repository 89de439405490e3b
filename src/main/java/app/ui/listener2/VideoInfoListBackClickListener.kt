/*
 * Closes the video list screen on any click; the clicked view, which may be null, is ignored.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

class VideoInfoListBackClickListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
