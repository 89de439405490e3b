/*
 * Routes CC calls by action name: the one known action opens ErrorTwoActivity and reports success,
 * and any other name gets an unsupported-action error.
 */
package com.fenvatec.ksbao.moduleone.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity

/**
 * 模块一组件：断网时打开 ErrorTwoActivity
 */
class ComponentA : IComponent {
    override fun getName(): String = "ComponentA"

    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
            "ErrorTwoActivity" -> {
                CCUtil.navigateTo(cc, ErrorTwoActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }

            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        // False tells CC the result was already sent during this call, which holds on both
        // branches.
        return false
    }
}
