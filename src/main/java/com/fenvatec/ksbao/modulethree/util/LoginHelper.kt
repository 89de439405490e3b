/*
 * Starts the login activity by class name from the application context, so this module needs no
 * compile-time link to that class.
 */
package com.fenvatec.ksbao.modulethree.util

import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * 网页要求登录时打开登录页（调用方已关闭其它页面）
 */
object LoginHelper {
    @JvmStatic
    fun goLogin() {
        val context = Utils.getApp()
        val intent = Intent().setClassName(context, "com.norvetec.baodian.mvp.ui.activity.LoginActivity")
        // Required because the application context is not an Activity and cannot start one into an
        // existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
