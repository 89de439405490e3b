/*
 * Opens the next screen for a tapped video entry taken from the activity's view model list. An
 * entry with isOverQuery set goes to the video detail list. Any other entry opens another
 * CurrencyListActivity, so the same list screen drills one level deeper. Both paths pass the
 * activity's tag and the whole bean as extras.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

class CurrencyVideoItemClickListener(private val activity: CurrencyListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val dataList = activity.viewModel.videoList.value
        // The list comes from the view model rather than the adapter, and !! throws if it holds no
        // value yet.
        val bean: VideoBaseBean = dataList!![position]
        if (bean.isOverQuery) {
            val intent = Intent(activity.context, VideoInfoListActivity::class.java)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), activity.tag)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_data), bean)
            activity.context.startActivity(intent)
        } else {
            val intent = Intent(activity.context, CurrencyListActivity::class.java)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), activity.tag)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_data), bean)
            activity.context.startActivity(intent)
        }
    }
}
