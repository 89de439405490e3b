package app.ui.listener2

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

/**
 * 视频列表为空(全部删除)时关闭页面
 */
class VideoInfoListDataObserver(private val activity: VideoInfoListActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(dataList: List<AbaseBean>?) {
        if (dataList == null || dataList.isEmpty()) {
            activity.finish()
        } else {
            activity.adapter.setNewData(dataList)
        }
    }
}
