/*
 * Forwards each emitted question-time bean, null included, to the fragment's timeAdapter so its
 * display follows the LiveData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class QuestionTimeObserver<T>(
    val questionFragment: QuestionFragment
) : Observer<QuestionTimeUiBean> {

    override fun onChanged(bean: QuestionTimeUiBean?) {
        questionFragment.timeAdapter.setTimeBean(bean)

    }

}
