/*
 * Dispatches debounced clicks on the question screen by view id. Both time buttons open the
 * fragment's pvTime picker with the clicked view, and the recharge row starts
 * Study_Presentation_Activity. Any other id is ignored.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import app.base.lib.core.view.DebounceClickListener

class QuestionButtonClickListener(
    val questionFragment: QuestionFragment
) : DebounceClickListener() {

    override fun onDebounceClick(view: View, position: Int) {
        when (view.id) {
            R.id.qstion_btn_settime->{
                questionFragment.pvTime.onClick(view)
            }
            R.id.qstion_btn_set->{
                questionFragment.pvTime.onClick(view)
            }
            R.id.qstion_rl_recharge->{
                questionFragment.context.startActivity(Intent(questionFragment.context, Study_Presentation_Activity::class.java))
            }

        }
    }

}
