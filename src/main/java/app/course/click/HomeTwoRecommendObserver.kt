/*
 * Replaces the recommended course adapter's data with each list it receives, passing null through
 * as is.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment

class HomeTwoRecommendObserver(private val fragment: HomeTwoFragment) : Observer<List<RecommendUiBean>> {

    override fun onChanged(recommends: List<RecommendUiBean>?) {
        fragment.recommendCourseAdapter.setNewData(recommends)
    }
}
