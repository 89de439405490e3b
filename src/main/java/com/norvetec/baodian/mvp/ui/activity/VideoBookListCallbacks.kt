/*
 * Feeds the video book list screen. The observer stores each delivered list in the
 * VideoBookCommonData singleton and gives the same list to the menu adapter, so adapter positions
 * index that singleton list.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.client.app.mvp.ui.callback.startVideoPlayer
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoBookItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter

/** 讲座数据存入 VideoBookCommonData 并显示 */
class VideoBookObserver(private val activity: VideoBookListActivity) : Observer<List<VideoBookItemBean>> {
    override fun onChanged(books: List<VideoBookItemBean>) {
        VideoBookCommonData.getInstance().setBooks(books)
        activity.menuAdapter.setNewData(books)
    }
}

/** 播放点到的讲座 */
class MenuItemClickListener(private val activity: VideoBookListActivity) : FunctionGridAdapter.OnItemClickListener {
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) {
        // The tapped position serves as the book index and is also passed on to startVideoPlayer.
        val book = VideoBookCommonData.getInstance().books[position]
        startVideoPlayer(activity, book.id, book.videoName, position)
    }
}
