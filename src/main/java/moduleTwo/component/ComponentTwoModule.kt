/*
 * Registers the CC component named ComponentTwo and dispatches each call by its action name. The
 * GeneralListActivity action navigates to that screen and reports success; any other action
 * reports an unsupported-action error.
 */
package moduleTwo.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity

class ComponentTwoModule : IComponent {
    override fun getName(): String = "ComponentTwo"

    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
            "GeneralListActivity" -> {
                CCUtil.navigateTo(cc, GeneralListActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }

            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        // Returning false tells CC that the result has already been sent synchronously.
        return false
    }
}
