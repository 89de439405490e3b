/*
 * Handles taps inside the practice skill list. Only practice_skill_btn triggers the view model's
 * toUpperLevelsSubject; other views are ignored.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import ui.listeners.OnItemClickListener

class HomeTwoPracticeClickListener(private val fragment: HomeTwoFragment) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.practice_skill_btn -> fragment.viewModel.toUpperLevelsSubject()
        }
    }
}
