/*
 * Callbacks for the video list screen. Observers fill the adapter and show or hide the check-mode
 * buttons, a row click toggles a check or plays the video, and Rx consumers select all, clear,
 * save or switch check mode. The view model's status LiveData is the one check-mode flag that all
 * of these read or write. The save consumer only sets it to false.
 */
package com.client.app.mvp.ui.callback

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import io.reactivex.functions.Consumer

/**
 * Each new list replaces every row in the menu adapter.
 */
class VideoListItemsObserver(private val activity: VideoListActivity) : Observer<List<VideoListItemBean>> {
    override fun onChanged(items: List<VideoListItemBean>) {
        activity.menuAdapter.setNewData(items)
    }
}

/** 勾选模式时显示全选、重置、保存 */
class VideoListStatusObserver(private val activity: VideoListActivity) : Observer<Boolean> {
    override fun onChanged(checking: Boolean) {
        val visibility = if (checking) View.VISIBLE else View.GONE
        // All three ids must exist in the activity's layout; if findViewById returns null, setting
        // visibility throws.
        for (id in intArrayOf(R.id.sel_btn, R.id.reset_plan, R.id.save_btn)) activity.findViewById<View>(id).visibility = visibility
    }
}

/** 勾选模式下点一项切换勾选，否则播放这一项 */
class VideoListMenuItemClickListener(private val activity: VideoListActivity) : FunctionGridAdapter.OnItemClickListener {
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) {
        val item = activity.menuAdapter.data[position]
        // The == true test treats a status that was never set (null) as not in check mode.
        if (activity.viewModel.statusLiveData().value == true) {
            item.isChecked = !item.isChecked
        } else {
            // The position is passed to the player as the item's index in this list.
            startVideoPlayer(activity, item.id, item.videoName, position)
        }
    }
}

/**
 * Sets every row's flag to checked, then relabels the select button so its next press does the
 * opposite.
 */
private fun checkAll(activity: VideoListActivity, checked: Boolean) {
    activity.menuAdapter.data.forEach { it.isChecked = checked }
    activity.findViewById<TextView>(R.id.sel_btn).text = if (checked) "取消全选" else "全选"
}

/** 全选 / 取消全选 */
class SelBtnClickConsumer(private val activity: VideoListActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // all{} is true on an empty list, so with no rows this unchecks. With rows, a single
        // unchecked row makes it check them all.
        checkAll(activity, !activity.menuAdapter.data.all { it.isChecked })
    }
}

/** 清掉所有勾选 */
class ResetPlanClickConsumer(private val activity: VideoListActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        checkAll(activity, false)
    }
}

/** 保存勾选，退出勾选模式 */
class SaveBtnClickConsumer(private val activity: VideoListActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Only leaves check mode; the row flags keep their values.
        activity.viewModel.statusLiveData().value = false
    }
}

/** 底栏：进入或退出勾选模式 */
class VideoBottomClickConsumer(private val activity: VideoListActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // A null status counts as off, so the first press turns check mode on.
        activity.viewModel.statusLiveData().value = activity.viewModel.statusLiveData().value != true
    }
}
