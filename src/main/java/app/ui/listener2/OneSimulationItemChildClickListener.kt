/*
 * Dispatches taps on the two buttons inside a simulated-exam row. It takes the row item from the
 * activity's adapter and the title from the launching intent. The right button starts
 * AnswerPageActivity with a mode, the paper id, the title and the paper name. The middle button
 * opens CurrencyListActivity for that paper, and taps on other child views do nothing.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity

/**
 * 右侧按钮: 做过的试卷查看成绩(tags 3), 没做过的进入测评(tags 2); 中间按钮: 试卷的讲评视频列表
 */
class OneSimulationItemChildClickListener(private val activity: OneSimulationActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        val item = activity.adapter.data[position]
        // getStringExtra gives null when the launching intent lacks this extra, and that null is
        // passed on unchanged.
        val title = activity.intent.getStringExtra(activity.resources.getString(R.string.intent_tag_name))
        when (view.id) {
            R.id.onesimulation_tv_right -> {
                val intent = Intent(activity, AnswerPageActivity::class.java)
                // Only an item whose tag equals the one_simulation_tag_two string gets tags 3 plus
                // the tag extra naming this screen; every other item gets tags 2 and no tag extra.
                if (item.tag == activity.resources.getString(R.string.one_simulation_tag_two)) {
                    intent.putExtra("tag", "OneSimulationActivity")
                    intent.putExtra("tags", 3)
                } else {
                    intent.putExtra("tags", 2)
                }
                // isVideo picks which of the two labels is sent under Avtivity.
                intent.putExtra("Avtivity", if (activity.isVideo) "YMLJPVideo" else "YMLJPTest")
                intent.putExtra("CtpId", item.resourceId)
                intent.putExtra("TitleName", title)
                intent.putExtra("bookName", item.name)
                activity.startActivity(intent)
            }
            R.id.onesimulation_tv_middle -> {
                val intent = Intent(activity, CurrencyListActivity::class.java)
                intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), "OneSimulationActivity")
                intent.putExtra(activity.resources.getString(R.string.intent_tag_name), title)
                intent.putExtra(activity.resources.getString(R.string.intent_tag_time), item.name)
                activity.startActivity(intent)
            }
        }
    }
}
