/*
 * Replaces the home function adapter's data with each newly emitted list of UI beans.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HomeMiriNiaObserver<T>(private val fragment: HomeFragment) :
    Observer<List<MiriNiaUiBean>> {
    override fun onChanged(t: List<MiriNiaUiBean>) {
        fragment.homeFunctionAdapter.setNewData(t)
    }
}
