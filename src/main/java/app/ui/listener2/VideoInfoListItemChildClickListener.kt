package app.ui.listener2

import android.view.View
import app.data.CacheTaskManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

/**
 * 点下载状态图标：未在下载的任务重新排队
 */
class VideoInfoListItemChildClickListener(private val activity: VideoInfoListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val bean = activity.viewModel.uiData.value?.getOrNull(position) ?: return
        if (bean.courseType != 1) {
            CacheTaskManager.updateTask(bean.longTime, activity.userInfoCache.userID.toLong())
        }
    }
}
