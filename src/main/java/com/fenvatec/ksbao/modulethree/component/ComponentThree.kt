/*
 * Answers CC calls addressed to this component by the name getName returns. The one known action
 * opens WebViewActivity, and any other action name gets an unsupported-action error result.
 */
package com.fenvatec.ksbao.modulethree.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

/**
 * 模块三的组件：打开网页页面
 */
class ComponentThree : IComponent {
    override fun getName(): String {
        // Callers must pass exactly this string to reach the component.
        return "ComponentThree"
    }

    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
            "WebViewActivity" -> {
                CCUtil.navigateTo(cc, WebViewActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        // Both branches have already sent their result, so false tells CC not to wait for a later
        // one.
        return false
    }
}
