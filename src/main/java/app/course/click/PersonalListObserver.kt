/*
 * Replaces the personal page adapter's data with each newly emitted list of UI beans.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment

class PersonalListObserver<T>(private val fragment: PersonalFragment) : Observer<List<MiriNiaUiBean>> {
    override fun onChanged(t: List<MiriNiaUiBean>) {
        fragment.adapter.setNewData(t)
    }
}
