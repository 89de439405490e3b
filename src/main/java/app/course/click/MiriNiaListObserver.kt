/*
 * Passes each non-null list, even an empty one, to miriNiaDefaultAdapter.setNewData; a null
 * emission leaves the adapter untouched.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment

class MiriNiaListObserver(private val fragment: LearnFragment) : Observer<List<MiriNiaUiBean>?> {
    override fun onChanged(data: List<MiriNiaUiBean>?) {
        data?.let {
            fragment.miriNiaDefaultAdapter.setNewData(data)
        }
    }
}
