/*
 * Routes taps on the two question-setting buttons, qstion_btn_set and qstion_btn_settime, to the
 * same pvTime click handler; other view ids do nothing.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment
import ui.listeners.OnItemClickListener

class LearnClickListener(private val fragment: LearnFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.qstion_btn_set -> {
                fragment.pvTime.onViewClick(view)
            }
            R.id.qstion_btn_settime -> {
                fragment.pvTime.onViewClick(view)
            }
        }
    }
}
