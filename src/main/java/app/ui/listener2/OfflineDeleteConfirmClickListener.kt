/*
 * Positive-button handler for the delete prompt that OfflineScreenModeListener raises. It removes
 * the cache task keyed by the video bean's longTime, then deletes the cached files identified by
 * functionPoint, label and the converted url, and then finishes the player activity.
 */
package app.ui.listener2

import android.view.View
import app.data.AppInfoHolder
import app.data.CacheTaskManager
import app.mirinia.KtFileUtil as StorageUtilKt

class OfflineDeleteConfirmClickListener(private val owner: OfflineScreenModeListener) : View.OnClickListener {
    override fun onClick(view: View) {
        CacheTaskManager.instance.removeTask(owner.activity.videoBaseBean.longTime)
        StorageUtilKt.clearCachedFiles(
            owner.activity.videoBaseBean.functionPoint, owner.activity.videoBaseBean.label,
            AppInfoHolder.AppNameProvider.convertUrl(owner.activity.videoBaseBean.url)
        )
        owner.activity.finish()
    }
}
