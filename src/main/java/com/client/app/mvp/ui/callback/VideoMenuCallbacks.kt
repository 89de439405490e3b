/*
 * Callbacks for the video menu screen, plus startVideoPlayer, which the list screen also calls.
 * The observer fills the adapter, a row click plays that item through startVideoPlayer, and the
 * bottom bar asks the view model to fetch the menu again.
 */
package com.client.app.mvp.ui.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.norvetec.baodian.entity.VideoMenuItemBean
import com.norvetec.baodian.entity.VideoMingShiListBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import io.reactivex.functions.Consumer

/** 打开播放页播放这一个视频(与一模讲评列表同样的 extras) */
fun startVideoPlayer(activity: Activity, id: Int, name: String?, position: Int) {
    val gson = Gson()
    // The bean carries only the id and name; its other fields keep their defaults in the JSON.
    val bean = VideoMingShiListBean.MingShiDataBean()
    bean.id = id
    bean.videoName = name
    // linkedMapOf keeps insertion order, so the JSON lists item, bookName, position_video in that
    // order. The position is sent as a string, so 3 becomes "3".
    val videoList = linkedMapOf("item" to "", "bookName" to name, "position_video" to "$position")
    // The bean and the map go to the player as JSON strings. The same name fills both the parent
    // extra and bookName.
    activity.startActivity(Intent(activity, VideoPlayerActivity::class.java)
            .putExtra("videoJson", gson.toJson(bean)).putExtra("VideoFunction", "")
            .putExtra("parent", name).putExtra("videoList", gson.toJson(videoList)))
}

class VideoMenuItemsObserver(private val activity: VideoMenuActivity) : Observer<List<VideoMenuItemBean>> {
    override fun onChanged(items: List<VideoMenuItemBean>) {
        activity.menuAdapter.setNewData(items)
    }
}

class VideoMenuItemClickListener(private val activity: VideoMenuActivity) : FunctionGridAdapter.OnItemClickListener {
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) {
        // The position must index the adapter's current data.
        val item = activity.menuAdapter.data[position]
        startVideoPlayer(activity, item.id, item.videoName, position)
    }
}

/** 底栏：重新取目录 */
class VideoMenuBottomClickConsumer(private val activity: VideoMenuActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Fetching the menu again reaches the adapter through VideoMenuItemsObserver once the view
        // model posts the new list.
        activity.viewModel.refreshData()
    }
}
