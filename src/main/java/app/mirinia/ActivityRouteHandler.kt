/*
 * Acts as the CC component registered under the name "ComponentApp". It turns an incoming action
 * name into navigation to one of five activity classes, and it answers every call with a result
 * before onCall returns. The action name is compared as an exact string. Any unknown name opens no
 * screen and gets the unsupported-action error.
 */
package app.mirinia

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.SplashActivity
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity

class ActivityRouteHandler : IComponent {
    /**
     * Callers address this component by this returned string, so changing it changes which calls
     * reach onCall.
     */
    override fun getName(): String {
        return "ComponentApp"
    }

    /**
     * Each listed activity name passes its class to CCUtil.navigateTo and then reports CCResult.success() through CC.sendCCResult.
     * Any other name skips CCUtil.navigateTo and reports CCResult.errorUnsupportedActionName(). The method returns false whichever branch
     * runs.
     */
    override fun onCall(cc: CC): Boolean {
        // To add a new screen, add a new branch that both navigates and sends its own success
        // result. A branch that sends no result would leave that call unanswered.
        when (cc.getActionName()) {
            "AnswerPageActivity" -> {
                CCUtil.navigateTo(cc, AnswerPageActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            "UserBuyActivity" -> {
                CCUtil.navigateTo(cc, UserBuyActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            "VideoManagementActivity" -> {
                CCUtil.navigateTo(cc, VideoManagementActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            "VideoPlayerActivity" -> {
                CCUtil.navigateTo(cc, VideoPlayerActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            "SplashActivity" -> {
                CCUtil.navigateTo(cc, SplashActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        // Each branch above has already sent its result through CC.sendCCResult by this point. No
        // later send follows this return.
        return false
    }
}
