/*
 * Opens PictureListActivity for a tapped item. The adapter position indexes straight into the view
 * model's dataList, so the adapter's rows and that list must stay in the same order. The item's
 * name and jsonData, plus the activity's isVip flag, are passed as extras whose keys come from
 * string resources.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity

class CurrencyPictureClickListener(private val activity: CurrencyListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val dataList = activity.viewModel.dataList.value
        // The !! throws if dataList has not been set yet, and a position past the end of the list
        // also throws.
        val bean: AbaseBean = dataList!![position]
        val intent = Intent(activity.context, PictureListActivity::class.java)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_name), bean.name)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_data), bean.jsonData)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_isvip), activity.isVip)
        activity.context.startActivity(intent)
    }
}
