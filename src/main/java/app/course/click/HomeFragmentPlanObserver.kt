/*
 * LiveData observer that passes every emitted AbaseBean straight to the home fragment's
 * learning-plan adapter through setNewData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HomeFragmentPlanObserver<T>(private val fragment: HomeFragment) : Observer<AbaseBean> {
    override fun onChanged(t: AbaseBean) {
        fragment.homeLearningPlanAdapter.setNewData(t)
    }
}
