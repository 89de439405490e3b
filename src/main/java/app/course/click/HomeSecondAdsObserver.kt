package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

/**
 * Each emitted list replaces all data in homeWonderfulAdapter.
 */
class HomeSecondAdsObserver<T>(private val fragment: HomeFragment) : Observer<List<ADSItemBeans>> {
    override fun onChanged(t: List<ADSItemBeans>) {
        fragment.homeWonderfulAdapter.setNewData(t)
    }
}
