/*
 * Feeds each new list of banner beans straight into the home banner adapter, replacing its data.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment

class HomeTwoListObserver(private val fragment: HomeTwoFragment) : Observer<List<AbaseBean>> {

    override fun onChanged(titles: List<AbaseBean>?) {
        fragment.homeBannerAdapter.setNewData(titles)
    }
}
