/*
 * Logs at debug level the message of a failed feature-permission lookup.
 */
package app.main.rx

import io.reactivex.functions.Consumer

object FeaturePermissionErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        timber.log.Timber.d("获取功能点对应的权限失败" + e.message)
    }
}
