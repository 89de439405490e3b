/*
 * Handles debounced taps on list rows. In selection mode, a tap on a clickable row toggles it and
 * refreshes the select-all label; otherwise the row's video is opened through a CC component call.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.modulefour.R
import com.norvetec.baodian.entity.VideoMingShiListBean
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import app.config.click.DebounceItemClickListener
import com.billy.cc.core.component.CC
import com.google.gson.GsonBuilder

class SimulationListItemClickAdapter(private val activity: SimulationListActivity) : DebounceItemClickListener() {
    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val  items =   activity.viewModel.uiData.value
        // The position indexes the view model's list directly, so the adapter must show that same
        // list, and the list must be loaded, since a null value throws.
        val item = items!![position]

        if (item.isDisplay.get() && item.isClick.get()) {
            item.isSelect.set(!item.isSelect.get())
            // Starts from "取消全选" and falls back to "全选" if any clickable row is unselected: 3
            // clickable rows with 2 selected give "全选", and all 3 selected give "取消全选";
            // non-clickable rows never count.
            var message = "取消全选"
            val list = activity.viewModel.uiData.value
            list?.forEach {
                // any clickable item that is not selected means not everything is selected
                if (it.isClick.get() && !it.isSelect.get()) {
                    message = "全选"
                }
            }
            SimulationListActivity.getUiData(activity).content.set(message)
        } else {
            val gson = GsonBuilder().create()
            val mingShi = VideoMingShiListBean.MingShiDataBean()
            mingShi.id = item.id
            mingShi.videoName = item.name
            // The player receives an empty "item" entry, the book name, and this row's position as
            // a string.
            val map = mutableMapOf<String, String>().apply {
                this["item"] = ""
                this["bookName"] = activity.lastName
                this["position_video"] = position.toString()
            }

            CC.obtainBuilder("ComponentApp").setActionName("VideoPlayerActivity")
                .addParam("videoJson", gson.toJson(mingShi))
                .addParam(activity.resources.getString(R.string.intent_tag_tag), "YMLJPVideo")
                .addParam("parent", activity.lastName)
                .addParam("videoList", gson.toJson(map))
                .build()
                .call()
        }

    }
}
