/*
 * Fills VideoInfoListActivity's adapter from the observed list, and closes the activity when the
 * list is null or empty.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

class VideoListObserver(private val activity: VideoInfoListActivity) 
    : Observer<List<AbaseBean>> {
    
    override fun onChanged(list: List<AbaseBean>?) {
        if (list == null || list.isEmpty()) {
            activity.finish()
            return
        }
        activity.adapter.setNewData(list)
        // One item of course type 3 or 4 is enough to switch the button to the all-start text, and
        // the loop stops at the first one. The text is never set back, so a later list without
        // such items keeps it.
        var isStart = false
        for (bean in list) {
            if (bean.courseType == 3 || bean.courseType == 4) {
                isStart = true
                break
            }
        }
        if (isStart) {
            activity.binding.videoInfoListBtn.text = activity.resources.getString(R.string.video_info_list_all_start)
        }
    }
}
