/*
 * LiveData observer that replaces the data in MyFragment's function-list adapter with each emitted
 * list through setNewData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.MyFragment

class MyFragmentFunListObserver<T>(private val fragment: MyFragment) : Observer<List<MiriNiaUiBean>> {
    override fun onChanged(t: List<MiriNiaUiBean>) {
        fragment.myFunListAdapter.setNewData(t)
    }
}
