/*
 * Replaces the fragment adapter's data with each course item list the observed LiveData emits,
 * passing a null list straight through.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment

class CourseListObserver<T>(val fragment: CourseFragment) : Observer<List<MiriNiaUiBean>> {
    override fun onChanged(fps: List<MiriNiaUiBean>?) {
        fragment.adapter.setNewData(fps)
    }
}
