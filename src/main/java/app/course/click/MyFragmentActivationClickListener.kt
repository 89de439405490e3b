/*
 * Item click listener for MyFragment that opens CourseBuyCodeActivity only when the tapped view is
 * the activation row. The position is ignored, and a null view or any other view id does nothing.
 */
package app.course.click

import android.content.Intent
import android.view.View
import ui.listeners.OnItemClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity
import com.norvetec.baodian.mvp.ui.fragment.MyFragment

class MyFragmentActivationClickListener(private val fragment: MyFragment) : OnItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        when (v?.id) {
            R.id.my_info_ll_activation -> {
                val intent = Intent(fragment.requireActivity(), CourseBuyCodeActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }

}
