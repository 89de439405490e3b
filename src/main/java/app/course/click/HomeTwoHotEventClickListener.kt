/*
 * Logs the course type of the tapped hot event, doing nothing while uiData is unset.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import ui.listeners.OnItemClickListener
import timber.log.Timber

class HomeTwoHotEventClickListener(
    val homeTwoFragment: HomeTwoFragment
) : OnItemClickListener {

    override fun onItemClick(view: View?, position: Int) {

        homeTwoFragment.viewModel.uiData.value?.apply {
            hotEventsDatas.value!!.apply {
                // The index is the position minus two: position 2 reads element 0, and positions
                // below 2 throw.
                val bean = this[position-2]
                Timber.d(bean.courseType.toString())
            }

        }

    }
}
