/*
 * Opens the course purchase detail screen for a tapped recommended course, passing its group,
 * number and vn as extras.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import ui.listeners.OnItemClickListener

class HomeTwoItemClickListener(private val fragment: HomeTwoFragment) : OnItemClickListener {

    override fun onItemClick(view: View?, position: Int) {
        // Does nothing while the UI data has no value yet.
        val uiData = fragment.viewModel.uiData.value ?: return
        // Positions count every row above the recommend list, so recommendOffset is subtracted.
        // With offset 7, position 9 maps to recommendDatas[2].
        val recommendUiBean: RecommendUiBean =
            uiData.recommendDatas.value!![position - fragment.recommendOffset]

        val intent = Intent(
            fragment.mainActivity, CoursePayDetailsActivity::class.java
        )
        intent.putExtra("group", recommendUiBean.group)
        intent.putExtra("nums", recommendUiBean.number)
        intent.putExtra("vn", recommendUiBean.vn)
        fragment.startActivity(intent)
    }
}
