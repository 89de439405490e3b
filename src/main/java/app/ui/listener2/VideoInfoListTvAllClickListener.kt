/*
 * Select-all toggle for the video list's edit mode.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

/**
 * 全选；已全部选中时全不选
 */
class VideoInfoListTvAllClickListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val list = activity.viewModel.uiData.value ?: return
        // With 3 items and 2 checked, all is false, so all 3 become checked. A second tap unchecks
        // all of them.
        val all = list.all { it.isSelect.get() }
        list.forEach { it.isSelect.set(!all) }
    }
}
