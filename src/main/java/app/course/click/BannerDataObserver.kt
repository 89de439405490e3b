/*
 * Replaces the question screen's banner adapter contents with each list the observed LiveData
 * emits; a null list is passed through unchanged.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class BannerDataObserver<T>(
    val questionFragment: QuestionFragment
) : Observer<List<ADSItemBeans>> {

    override fun onChanged(bannerList: List<ADSItemBeans>?) {
        questionFragment.bannerAdapter.setNewData(bannerList)
    }

}
