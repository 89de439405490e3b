/*
 * Rebuilds the home screen's section list each time the observed StringBuffer changes. Banner,
 * function, hot and wonderful sections are always added, while the learning-plan and
 * orientation-test sections are added only when the buffer contains "3," or "6,".
 */
package app.course.click

import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HomeFragmentTabsObserver<T>(private val fragment: HomeFragment) : Observer<StringBuffer> {
    override fun onChanged(t: StringBuffer?) {
        val adapterList = java.util.LinkedList<DelegateAdapter.Adapter<*>>()
        adapterList.add(fragment.homeBannerAdapter)
        adapterList.add(fragment.homeFunctionAdapter)
        // Add order sets on-screen order: the buffer "3,6," gives banner, function, plan, hot,
        // wonderful, orientation test, while an empty buffer gives just the four fixed sections.
        if (t!!.contains("3,")) adapterList.add(fragment.homeLearningPlanAdapter)
        adapterList.add(fragment.homeHotAdapter)
        adapterList.add(fragment.homeWonderfulAdapter)
        if (t.contains("6,")) adapterList.add(fragment.homeOrientationTestAdapter)
        fragment.delegateAdapter.clear()
        fragment.delegateAdapter.setAdapters(adapterList)
        fragment.binding.recyclerView.adapter = fragment.delegateAdapter
    }
}
