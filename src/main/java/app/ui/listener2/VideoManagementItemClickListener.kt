/*
 * Routes a tap on a video-management list item to the next screen. The task entry opens another
 * VideoManagementActivity in caching mode. For other items in CacheCompletion mode, an expired
 * cache shows an alert instead. Otherwise isOverQuery picks VideoInfoListActivity or
 * CurrencyListActivity, and both receive the item.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import app.config.click.DebounceItemClickListener
import app.ui.dialog.AlertDialogBuilder
import app.mirinia.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

class VideoManagementItemClickListener(private val activity: VideoManagementActivity)
    : DebounceItemClickListener() {

    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = activity.viewModel.videoList.value
        // Before videoList has a value the tap does nothing; position must also lie within the
        // list, or the index throws.
        if (list != null) {
            val itemBean = list[position]
            // The name is compared against a localized string resource, so the entry's name and
            // that resource must match exactly.
            if (itemBean.currentName == activity.resources.getString(R.string.video_management_tag_task)) {
                val intent = Intent(activity.context, VideoManagementActivity::class.java)
                intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), "Caching")
                activity.context.startActivity(intent)
            }
            else {
                // Completed caches can no longer be opened once their expiry date has passed
                if (activity.tag == "CacheCompletion" && !activity.userInfoCache.endTime
                                .isNullOrEmpty() && DateUtil.isOverdue(activity.userInfoCache.endTime)) {
                    // This branch is reached only when endTime is non-empty, because the
                    // null-or-empty check short-circuits before isOverdue. The dialog has only a
                    // confirm button, so no screen opens.
                    AlertDialogBuilder(activity.context).create()
                            .setMessage(activity.resources.getString(R.string.video_management_expire))
                            .setPosButton(activity.resources.getString(R.string.alivc_dialog_sure),EmptyClickListener)
                            .show()
                }
                else {
                    // itemBean is passed as an Intent extra in both branches, so its type must be
                    // one of the object types that putExtra accepts.
                    if (itemBean.isOverQuery) {
                        val intent = Intent(activity.context, VideoInfoListActivity::class.java)
                        intent.putExtra(activity.resources.getString(R.string.intent_tag_data), itemBean)
                        activity.context.startActivity(intent)
                    }
                    else {
                        val intent = Intent(activity.context, CurrencyListActivity::class.java)
                        intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), "VideoManagementActivity")
                        intent.putExtra(activity.resources.getString(R.string.intent_tag_data), itemBean)
                        activity.context.startActivity(intent)
                    }
                }
            }
        }
    }

}
