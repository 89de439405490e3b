/*
 * Routes debounced taps on two views inside a single-simulation row, with the row looked up by
 * position in the view model's list. The right button opens the answer page through a CC call,
 * with the mode picked by the row's tag. The middle button opens the video list screen if the
 * user's permissions contain "YMLJPVideo", and otherwise shows a permission dialog. A null list or
 * any other view id does nothing.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import app.config.click.DebounceItemClickListener
import com.billy.cc.core.component.CC
import app.ui.dialog.DialogHelper

class SimulationOneItemClickAdapter(private val activity: SimulationOneActivity) : DebounceItemClickListener() {
    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items = activity.viewModel.uiData.value
        if (items != null) {
            val item =    items[position]

            when (view.id) {
                // 按钮点击
                R.id.onesimulation_tv_right -> {
                    // "查看成绩" opens the answer page with tags 3 plus a tag param, and "试题测评" opens
                    // it with tags 2 and no tag param; any other row tag does nothing.
                    when (item.tag) {
                        "查看成绩" -> {
                            CC.obtainBuilder("ComponentApp").setActionName("AnswerPageActivity").addParam("tag", "OneSimulationActivity").addParam("tags", 3).addParam("Avtivity", activity.getActivityName(activity.getTitleName())).addParam("CtpId", item.resourceId).addParam("TitleName", activity.getTitleName()).addParam("bookName", item.name).build().call()
                        }
                        "试题测评" -> {
                            CC.obtainBuilder("ComponentApp").setActionName("AnswerPageActivity").addParam("tags", 2).addParam("Avtivity", activity.getActivityName(activity.getTitleName())).addParam("CtpId", item.resourceId).addParam("TitleName", activity.getTitleName()).addParam("bookName", item.name).build().call()

                        }
                    }
                }
                R.id.onesimulation_tv_middle -> {
                    // The gate checks the feature point name; the list screen later passes this
                    // same name to the player under the tag key.
                    val fpPermission = activity.getUserInfoCache().fpPermission
                    if (fpPermission.contains("YMLJPVideo")) {
                        val intent = Intent(
                            SimulationOneActivity.getSelf(activity),
                            SimulationListActivity::class.java
                        )
                        // The extras carry a fixed tag naming this screen, this screen's title
                        // under the name key, and the row name under the time key.
                        intent.putExtra(
                            activity.resources.getString(R.string.intent_tag_tag),
                            "OneSimulationActivity"
                        )
                        intent.putExtra(
                            activity.resources.getString(R.string.intent_tag_name),
                            activity.getTitleName()
                        )
                        intent.putExtra(
                            activity.resources.getString(R.string.intent_tag_time),
                            item.name
                        )
                        activity.startActivity(intent)

                    } else {
                        // The dialog receives the helper's message and whether the helper grants
                        // "YMLJPVideo", which is checked separately from the session's permission
                        // list.
                        val message = activity.getPermissionHelper().getMessage()
                        val isVip = activity.getPermissionHelper().hasPermission("YMLJPVideo")
                        DialogHelper.show(SimulationOneActivity.getSelf(activity),message,isVip)
                    }
                }
            }


        }


    }
}
