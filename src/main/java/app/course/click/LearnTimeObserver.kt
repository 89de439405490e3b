/*
 * Hands each emitted AbaseBean to setNewData of the fragment's learnTimeAdapter.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment

class LearnTimeObserver(private val fragment: LearnFragment) : Observer<AbaseBean> {
    override fun onChanged(abaseBean: AbaseBean) {
        fragment.learnTimeAdapter.setNewData(abaseBean)
    }
}
