/*
 * Asks the ComponentApp component, through CC, to run its VideoManagementActivity action, naming
 * both by string.
 */
package com.fenvatec.ksbao.modulesix.callback

import com.billy.cc.core.component.CC
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

/**
 * 下载：打开视频管理(已缓存的内容)
 */
class DownloadClickAction(private val activity: SixtyFractionActivity) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        // The tag parameter carries AllVideo, and the result of call() is not used.
        CC.obtainBuilder("ComponentApp").setActionName("VideoManagementActivity")
            .addParam(activity.resources.getString(R.string.intent_tag_tag), "AllVideo")
            .build()
            .call()
    }
}
