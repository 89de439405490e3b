/*
 * Makes a CC call to ComponentA's ErrorTwoActivity action and ignores the result.
 */
package com.fenvatec.ksbao.modulethree.util

import com.billy.cc.core.component.CC

/**
 * 断网时打开网络异常页
 */
object StateView {
    @JvmStatic
    fun isNet() {
        CC.obtainBuilder("ComponentA").setActionName("ErrorTwoActivity").build().call()
    }
}
