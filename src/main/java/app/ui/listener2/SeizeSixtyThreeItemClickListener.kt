/*
 * Handles list item taps on SeizeSixtyThreeActivity. Only the first row reacts, replacing this
 * screen with SeizeSixtyTwoActivity.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyThreeActivity
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity

class SeizeSixtyThreeItemClickListener(private val activity: SeizeSixtyThreeActivity)
    : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Taps on any other position are ignored.
        if (position == 0) {
            val intent = Intent(activity.context, SeizeSixtyTwoActivity::class.java)
            // Tag value 2, cptId and titleName are passed under keys taken from string resources,
            // so the receiving screen must read them with the same keys.
            intent.putExtra(activity.context.resources.getString(R.string.intent_tag_tag), 2)
            intent.putExtra(activity.context.resources.getString(R.string.intent_tag_id), activity.cptId)
            intent.putExtra(activity.context.resources.getString(R.string.intent_tag_name), activity.titleName)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
