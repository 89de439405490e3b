/*
 * Replaces the simulation adapter's data with each list the observed LiveData emits, reading the
 * adapter from the activity on every change.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity

class OneSimulationDataObserver(private val activity: OneSimulationActivity) : Observer<MutableList<AbaseBean>> {
    override fun onChanged(list: MutableList<AbaseBean>?) {
        activity.adapter.setNewData(list)
    }
}
