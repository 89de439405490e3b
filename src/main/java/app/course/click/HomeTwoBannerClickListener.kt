/*
 * Reacts to item clicks on the second home screen's banner by reading the clicked entry from the
 * view model; nothing happens while uiData is unset.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import ui.listeners.OnItemClickListener

class HomeTwoBannerClickListener(
    val homeTwoFragment: HomeTwoFragment
) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        homeTwoFragment.viewModel.uiData.value?.apply {
            bannerDatas.value!!.apply {
            val bean = this[position]
        }

        }



            }
}
