/*
 * Routes debounced clicks on the home screen's learning-plan area by view id: only
 * learning_plan_tv_right reacts, by starting DrowUpPlanActivity for a result, and every other id
 * is ignored.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import app.base.lib.core.view.DebounceClickListener

class LearningPlanClickListener(
    val homeFragment: HomeFragment
) : DebounceClickListener() {

    override fun onDebounceClick(view: View, position: Int) {
        when (view.id) {
            R.id.learning_plan_tv_right -> {
                // The result comes back to the hosting activity with request code 3.
                homeFragment.context.startActivityForResult(
                    Intent(homeFragment.context, DrowUpPlanActivity::class.java),
                    3
                )
            }

        }


    }

}
