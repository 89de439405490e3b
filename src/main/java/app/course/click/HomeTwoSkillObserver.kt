/*
 * Switches the last section of the home page's adapter list between the practice skill adapter and
 * the recommended course adapter, based on the observed Boolean. It then reapplies the list to the
 * delegate adapter and reassigns that to the recycler view, so the new layout shows. The last slot
 * is treated as the one interchangeable section.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.adapter.PracticeSkillAdapter
import com.norvetec.baodian.mvp.ui.adapter.RecommendCourseAdapter
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import app.data.AppInfoHolder
import app.data.UserSession as UserInfoCache

class HomeTwoSkillObserver(private val fragment: HomeTwoFragment) : Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        // Reads the current last adapter; an empty list would throw here.
        val itemLocation = fragment.adapters[fragment.adapters.size - 1]
        if (show){
            if (itemLocation is RecommendCourseAdapter) {
                // Swaps the recommend section in place, so the list length stays the same.
                fragment.adapters.removeAt(fragment.adapters.size - 1)
                fragment.practiceSkillAdapter.setNewData(AppInfoHolder.getSkillsFor(UserInfoCache.getInstance().appCName))
                fragment.adapters.add(fragment.practiceSkillAdapter)
            } else {
                // Skill data for the current appCName is reloaded on every show, even when the
                // skill adapter is already last.
                fragment.practiceSkillAdapter.setNewData(AppInfoHolder.getSkillsFor(UserInfoCache.getInstance().appCName))
                if (itemLocation !is PracticeSkillAdapter) {
                    fragment.adapters.add(fragment.practiceSkillAdapter)
                }
            }
            fragment.delegateAdapter.setAdapters(fragment.adapters)
            fragment.binding.recyclerView.adapter = fragment.delegateAdapter
        }else {
            // Mirrors the show branch. A trailing skill section is swapped for recommend, and
            // recommend is appended only if neither adapter is last.
            if (itemLocation is PracticeSkillAdapter) {
                fragment.adapters.removeAt(fragment.adapters.size - 1)
                fragment.adapters.add(fragment.recommendCourseAdapter)
            } else if (itemLocation !is RecommendCourseAdapter) {
                fragment.adapters.add(fragment.recommendCourseAdapter)
            }
            fragment.delegateAdapter.setAdapters(fragment.adapters)
            fragment.binding.recyclerView.adapter = fragment.delegateAdapter
        }
    }
}
