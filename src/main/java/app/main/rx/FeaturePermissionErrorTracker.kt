/*
 * Debug-logs a feature-permission lookup failure together with the throwable's message.
 */
package app.main.rx

import io.reactivex.functions.Consumer

object FeaturePermissionErrorTracker : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        timber.log.Timber.d("获取功能点对应的权限失败" + e.message)
    }
}
