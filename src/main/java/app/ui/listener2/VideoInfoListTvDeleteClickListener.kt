/*
 * Handles the delete button in the video list's edit mode.
 */
package app.ui.listener2

import android.view.View
import app.data.AppInfoHolder
import app.data.CacheTaskManager
import app.mirinia.KtFileUtil
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

/**
 * 删除选中的视频：去掉缓存记录和本地文件，列表随数据库更新
 */
class VideoInfoListTvDeleteClickListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When uiData holds no list, nothing is deleted.
        val list = activity.viewModel.uiData.value ?: return
        for (bean in list.filter { it.isSelect.get() }) {
            // The cache task is removed by the item's longTime before its files are cleared.
            CacheTaskManager.instance.removeTask(bean.longTime)
            // Files are located by functionPoint, label and the url after convertUrl.
            KtFileUtil.clearCachedFiles(bean.functionPoint, bean.label, AppInfoHolder.AppNameProvider.convertUrl(bean.url))
        }
    }
}
