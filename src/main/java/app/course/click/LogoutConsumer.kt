/*
 * Logs the user out: clears stored login info and the cache, opens the login screen, then finishes
 * the current activity so Back does not return to it.
 */
package app.course.click

import android.content.Intent
import app.data.ACache
import app.data.UserSession
import com.norvetec.baodian.mvp.ui.activity.LoginActivity
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import io.reactivex.functions.Consumer

class LogoutConsumer<T>(private val fragment: PersonalFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        UserSession.getInstance().clearLoginInfo()
        ACache.getInstance().clear()
        fragment.mActivity.startActivity(
            Intent(
                fragment.mActivity,
                LoginActivity::class.java
            )
        )
        fragment.mActivity.finish()
    }
}
