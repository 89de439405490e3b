/*
 * Maps each Unit event to a one-item Boolean stream. It emits true when the user is logged in;
 * otherwise it opens the login screen first and then emits false.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

class AgreementCheckFunction(private val activity: AgreementActivity)
    : Function<Unit, Observable<Boolean>> {

    override fun apply(unit: Unit): Observable<Boolean> {
        if (activity.isLogin()) {
            return Observable.just(true)
        }
        else {
            AgreementActivity.toLogin(activity.context)
            return Observable.just(false)
        }
    }
}
