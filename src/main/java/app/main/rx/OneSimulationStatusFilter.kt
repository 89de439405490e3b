/*
 * Passes only responses with status 200; for any other status it calls showError on the held
 * activity before dropping the item.
 */
package app.main.rx

import com.norvetec.baodian.entity.OneSimulationBean
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import io.reactivex.functions.Predicate

class OneSimulationStatusFilter(
    private val activity: OneSimulationActivity
) : Predicate<OneSimulationBean> {
    override fun test(it: OneSimulationBean): Boolean {
        if (it.status != 200) {
            activity.showError()
        }
        return it.status == 200
    }
}
