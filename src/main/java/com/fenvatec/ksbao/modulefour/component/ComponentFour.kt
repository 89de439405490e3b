/*
 * Routes CC calls for module four. The action SimulationOneActivity opens that screen and reports
 * success; any other action name gets an unsupported-action error. onCall sends its result on
 * every path before returning false.
 */
package com.fenvatec.ksbao.modulefour.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity

/**
 * 模块四的组件：打开一模模拟试卷列表
 */
class ComponentFour : IComponent {
    override fun getName(): String {
        return "ComponentFour"
    }

    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
            "SimulationOneActivity" -> {
                CCUtil.navigateTo(cc, SimulationOneActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        return false
    }
}
