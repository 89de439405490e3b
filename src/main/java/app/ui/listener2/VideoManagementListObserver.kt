/*
 * Keeps the video management screen in step with the observed list. A non-empty list goes into the
 * adapter and is shown. A null or empty list either closes the screen or swaps to the default
 * background, depending on coordinateId.
 */
package app.ui.listener2

import android.view.View
import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

class VideoManagementListObserver(private val activity: VideoManagementActivity) : Observer<List<VideoBaseBean>> {

    override fun onChanged(list: List<VideoBaseBean>?) {
        if (list != null && list.isNotEmpty()) {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.defaultBackground.visibility = View.GONE
            activity.adapter.setNewData(list)
        }
        else {
            // Only coordinateId 3 closes the screen. Otherwise the list is hidden, and the adapter
            // keeps whatever data it held before.
            if (activity.coordinateId == 3) {
                activity.finish()
            }
            else {
                activity.binding.recyclerView.visibility = View.GONE
                activity.binding.defaultBackground.visibility = View.VISIBLE
            }
        }
    }
}
