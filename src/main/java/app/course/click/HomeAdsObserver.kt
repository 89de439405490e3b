/*
 * Replaces the home banner adapter's data with each newly emitted list of ad items.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HomeAdsObserver<T>(private val fragment: HomeFragment) : Observer<List<ADSItemBeans>> {
    override fun onChanged(t: List<ADSItemBeans>) {
        fragment.homeBannerAdapter.setNewData(t)
    }
}
