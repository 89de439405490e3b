/*
 * Pushes each emitted list of question entries into the fragment's fPListAdapter, replacing its
 * contents; a null list is passed through.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class MiriNiaDataObserver<T>(
    val questionFragment: QuestionFragment
) : Observer<List<MiriNiaUiBean>> {

    override fun onChanged(t: List<MiriNiaUiBean>?) {
        questionFragment.fPListAdapter.setNewData(t)
    }

}
