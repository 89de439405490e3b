/*
 * Each model builds its own CommonHttpUtils from the context, and subclasses may override the
 * empty onDestroy.
 */
package com.norvetec.baodian.mvp.model

import android.content.Context
import com.norvetec.baodian.network.netrequest.CommonHttpUtils

/**
 * Model 基类，持有网络请求
 */
open class DbaseModel(context: Context) {
    protected val mApiAction = CommonHttpUtils(context)

    open fun onDestroy() {
    }
}
