/*
 * Decides what a tap on a video list row does from the row's courseType and the toolbar's
 * right-hand text: open the offline player, flip the row's isSelect flag, or do nothing. Rows are
 * read from the view model's uiData at tap time, and DebounceItemClickListener delivers the tap.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import app.config.click.DebounceItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

class VideoInfoListItemClickListener(private val activity: VideoInfoListActivity) :
    DebounceItemClickListener() {

    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items: List<AbaseBean>? = activity.viewModel.uiData.value
        // If the list is null, the tap does nothing.
        items?.let {
                val item = items[position]
                if (item.courseType == 5) {
                    if (activity.binding.toolbar.toolbarRight.text == activity.resources.getString(R.string.video_info_list_edit)) {
                        val intent = Intent(activity.context, OfflineVideoPlayActivity::class.java)
                        // Passes the whole item as the extra, keyed by the intent_tag_data string.
                        intent.putExtra(activity.resources.getString(R.string.intent_tag_data), item)
                        activity.context.startActivity(intent)
                    } else {
                        val isSelect = item.isSelect
                        isSelect.set(!isSelect.get())
                    }
                } else {
                    // Other course types toggle only while the text differs from the edit string.
                    // When the edit string is showing, a type 3 row, for example, does nothing.
                    if (activity.binding.toolbar.toolbarRight.text != activity.resources.getString(R.string.video_info_list_edit)) {
                        val isSelect = item.isSelect
                        isSelect.set(!isSelect.get())
                    }
                }
        }
    }
}
