/*
 * Filters responses by status: any status other than 200 makes the activity show its error view
 * and the response is dropped, while status 200 passes through.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.functions.Predicate

class SeizeStatusPredicate(private val activity: SeizeSixtyTwoActivity) : Predicate<SeizeSixtyTwoBean> {

    override fun test(seizeSixtyTwoBean: SeizeSixtyTwoBean): Boolean {
        if (seizeSixtyTwoBean.status != 200) {
            activity.showError()
        }
        return seizeSixtyTwoBean.status == 200
    }
}
