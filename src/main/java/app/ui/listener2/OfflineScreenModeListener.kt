/*
 * Handles taps on the offline player view, and only the Download type does anything. For that type
 * it raises a confirm dialog whose sure button runs OfflineDeleteConfirmClickListener with this
 * listener as its owner, and whose cancel button uses OfflineDeleteCancelClickListener. The screen
 * mode argument is ignored.
 */
package app.ui.listener2

import app.ui.dialog.DialogHelper
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.alivideo.AliyunVodPlayerView
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity

/**
 * activity is public so that OfflineDeleteConfirmClickListener can reach the video bean and finish
 * the activity through its owner.
 */
class OfflineScreenModeListener(val activity: OfflineVideoPlayActivity) : AliyunVodPlayerView.PlayViewListener {
    override fun onPlayViewClick(mode: AliyunScreenMode?, type: AliyunVodPlayerView.PlayViewType?) {
        if (type == AliyunVodPlayerView.PlayViewType.Download) {
            DialogHelper.showConfirm(activity, activity.resources.getString(R.string.video_play_download_delete), activity.resources.getString(R.string.alivc_dialog_sure), OfflineDeleteConfirmClickListener(this), activity.resources.getString(R.string.alivc_dialog_cancle), 0, OfflineDeleteCancelClickListener)
        }
    }
}
