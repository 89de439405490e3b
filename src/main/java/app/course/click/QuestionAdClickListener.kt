/*
 * Passes a click on the question-bank ad dialog to the fragment context's handleAdClick for the ad
 * item.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.entity.ADSItemBeans
import app.ui.callback.SingleViewCallback

class QuestionAdClickListener(
    private val owner: QuestionAdObserver,
    private val adsItem: ADSItemBeans
) : SingleViewCallback {

    override fun onViewClick(view: View?) {
        owner.fragment.context.handleAdClick(adsItem)
    }
}
