/*
 * Lets through only responses whose status is 200; any other status makes the activity show its
 * error view and drops the response.
 */
package app.main.rx

import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.functions.Predicate

class SeizeStatusFilter(val activity: SeizeSixtyTwoActivity) : Predicate<RememberQuestionBean> {
    override fun test(it: RememberQuestionBean): Boolean {
        if (it.status != 200) {
            activity.showError()
        }
        return it.status == 200
    }
}
