/*
 * Starts the video player for a tapped entry. It builds a minimal MingShiDataBean holding only the
 * entry's id and name and serializes it to JSON. It adds a second JSON map carrying the list's tag
 * and the tapped position, so the player receives both as strings.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.VideoMingShiListBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity

class CurrencyVideoPlayerClickListener(private val activity: CurrencyListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val dataList = activity.viewModel.dataList.value
        // !! throws if dataList holds no value yet.
        val bean: AbaseBean = dataList!![position]
        val videoIntent = Intent(activity.context, VideoPlayerActivity::class.java)
        val gson = Gson()
        val mingShiDataBean = VideoMingShiListBean.MingShiDataBean()
        mingShiDataBean.id = bean.id
        mingShiDataBean.videoName = bean.name
        videoIntent.putExtra("videoJson", gson.toJson(mingShiDataBean))
        videoIntent.putExtra("VideoFunction", "")
        val stringMap = LinkedHashMap<String, String>()
        stringMap["item"] = ""
        stringMap["bookName"] = activity.tag
        // The position travels as text, so tapping the third row sends "2".
        stringMap["position_video"] = "$position"
        videoIntent.putExtra("parent", activity.tag)
        videoIntent.putExtra("videoList", gson.toJson(stringMap))
        activity.context.startActivity(videoIntent)
    }
}
