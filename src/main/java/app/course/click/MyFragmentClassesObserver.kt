/*
 * LiveData observer that forwards each emitted string to MyFragment's user-classes adapter through
 * setNewData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.fragment.MyFragment

class MyFragmentClassesObserver<T>(private val fragment: MyFragment) : Observer<String> {
    override fun onChanged(s: String) {
        fragment.userClassesAdapter.setNewData(s)
    }

}
