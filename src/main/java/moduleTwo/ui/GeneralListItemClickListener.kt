/*
 * Debounced item click that opens TwoLevelListActivity for the tapped entry of the view model's
 * listData. It passes the activity's tag and that entry's courseType as extras under
 * resource-defined keys.
 */
package moduleTwo.ui

import android.content.Intent
import android.view.View
import app.config.click.DebounceItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.moduletwo.R
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity
import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity

class GeneralListItemClickListener(private val activity: GeneralListActivity) :
    DebounceItemClickListener() {

    /**
     * The position indexes listData directly, so the adapter rows must line up with listData; a
     * click made before listData is set is ignored.
     */
    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // 得到当前的数据集合。
        val dataList = activity.viewModel.listData.value ?: return

        // 得到对应的bean
        val abaseBean = dataList[position]

        val intent = Intent(activity, TwoLevelListActivity::class.java)

        intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), activity.tag)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_id), abaseBean.courseType)

        activity.context.startActivity(intent)
    }
}
