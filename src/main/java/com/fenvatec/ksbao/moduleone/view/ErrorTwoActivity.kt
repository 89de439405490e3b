/*
 * Inflates the offline layout and wires its retry button to launch the splash screen through the
 * ComponentApp component before closing itself.
 */
package com.fenvatec.ksbao.moduleone.view

import android.view.View
import com.billy.cc.core.component.CC
import com.fenvatec.ksbao.moduleone.R
import com.fenvatec.ksbao.moduleone.viewmodel.ErrorTwoViewModel

/**
 * 断网页：提示检查网络，重试时重新从启动页进入
 */
class ErrorTwoActivity : BaseActivityB<ErrorTwoViewModel>() {

    override fun providerVMClass(): Class<ErrorTwoViewModel>? = ErrorTwoViewModel::class.java

    override fun initData() {
        setContentView(R.layout.activity_error_two)
    }

    override fun initView() {
    }

    override fun setListener() {
        // The button lives in the layout set by initData, so initData must have run before this
        // lookup.
        findViewById<View>(R.id.error_two_btn_retry).setOnClickListener {
            CC.obtainBuilder("ComponentApp").setActionName("SplashActivity").build().call()
            finish()
        }
    }
}
