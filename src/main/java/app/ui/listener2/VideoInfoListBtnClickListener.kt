/*
 * Passes each listed item with courseType 3 or 4 to CacheTaskManager.updateTask, together with the
 * cached user's ID.
 */
package app.ui.listener2

import android.view.View
import app.data.CacheTaskManager
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

/**
 * 全部开始：空间不足或出错的任务重新排队
 */
class VideoInfoListBtnClickListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null uiData value skips the loop entirely. Items of other course types are left
        // untouched.
        activity.viewModel.uiData.value?.filter { it.courseType == 3 || it.courseType == 4 }?.forEach {
            // Each task is identified by the item's longTime.
            CacheTaskManager.updateTask(it.longTime, activity.userInfoCache.userID.toLong())
        }
    }
}
