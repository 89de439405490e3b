/*
 * Reacts to any Unit emission by opening the buy page from the personal fragment's context with an
 * empty Intent.
 */
package app.course.click

import android.content.Intent
import app.mirinia.AppUtils
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import io.reactivex.functions.Consumer

class PersonalActionConsumer<T>(private val fragment: PersonalFragment) : Consumer<Unit> {
    @Throws(Exception::class)
    override fun accept(unit: Unit) {
        AppUtils.launchBuyPage(fragment.mContext, Intent())
    }

}
