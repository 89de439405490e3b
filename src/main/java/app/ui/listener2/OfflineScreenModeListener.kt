package app.ui.listener2

import app.ui.dialog.DialogHelper
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.alivideo.AliyunVodPlayerView
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity

class OfflineScreenModeListener(val activity: OfflineVideoPlayActivity) : AliyunVodPlayerView.PlayViewListener {
    override fun onPlayViewClick(mode: AliyunScreenMode?, type: AliyunVodPlayerView.PlayViewType?) {
        if (type == AliyunVodPlayerView.PlayViewType.Download) {
            // The fifth parameter keeps its default value.
            DialogHelper.showConfirmDialog(activity.self, activity.resources.getString(R.string.video_play_download_delete), "", OfflineDeleteConfirmClickListener(this), cancelListener = EmptyClickListener4)
        }
    }
}
