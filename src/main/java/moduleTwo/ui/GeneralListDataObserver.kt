/*
 * Pushes each non-null list from the observed LiveData into the activity's adapter with
 * setNewData; a null emission leaves the adapter unchanged.
 */
package moduleTwo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity

class GeneralListDataObserver(private val activity: GeneralListActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(t: List<AbaseBean>?) {
        t?.let { abaseBeans ->

            activity.adapter.setNewData(abaseBeans)
        }
    }
}
