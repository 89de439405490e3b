/*
 * Switches the video list between browse and edit mode. The toolbar's right label is the only
 * stored mode flag.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

/**
 * 编辑/取消：显示或隐藏勾选框和底部的全选、删除
 */
class VideoInfoListEditClickListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Editing is true whenever the label shows anything other than the edit string, such as
        // the cancel text set below.
        val editing = activity.binding.toolbar.toolbarRight.text != activity.getString(R.string.video_info_list_edit)
        activity.viewModel.uiData.value?.forEach {
            // Selections are cleared both on entering and on leaving edit mode.
            it.isSelect.set(false)
            it.isDisplay.set(!editing)
        }
        activity.binding.videoInfoListLl.visibility = if (editing) View.GONE else View.VISIBLE
        activity.binding.toolbar.toolbarRight.text =
                if (editing) activity.getString(R.string.video_info_list_edit) else activity.getString(R.string.alivc_dialog_cancle)
    }
}
