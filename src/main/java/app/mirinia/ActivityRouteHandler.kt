package app.mirinia

import b.d.b.a.a.d_2
import b.d.b.a.a.g_2
import b.d.b.a.a.h_2
import b.d.b.a.a.o
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.SplashActivity
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity

class ActivityRouteHandler : o {
    override fun getName(): String {
        return "ComponentApp"
    }

    /**
     * Each listed activity name passes its class to h_2.b and then reports g_2.i() through d_2.b.
     * Any other name skips h_2.b and reports g_2.b(). The method returns false whichever branch
     * runs.
     */
    override fun a(cc: d_2): Boolean {
        when (cc.f()) {
            "AnswerPageActivity" -> {
                h_2.b(cc, AnswerPageActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
            "UserBuyActivity" -> {
                h_2.b(cc, UserBuyActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
            "VideoManagementActivity" -> {
                h_2.b(cc, VideoManagementActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
            "VideoPlayerActivity" -> {
                h_2.b(cc, VideoPlayerActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
            "SplashActivity" -> {
                h_2.b(cc, SplashActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
            else -> {
                d_2.b(cc.h(), g_2.b())
            }
        }
        return false
    }
}
