package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment

class HomeTwoTitleObserver(private val fragment: HomeTwoFragment) : Observer<List<AbaseBean>> {

    override fun onChanged(titles: List<AbaseBean>) {
        // titles must not be empty; titles[0] throws otherwise.
        val skills: AbaseBean = titles[0]
        var offset = 3
        if (skills.title.isNullOrEmpty()) {
            // Index 3 is removed before 2 so the second index still points at the intended
            // adapter. Recommend rows then start at 3, not 7. A reload (after a subject switch)
            // finds them removed already.
            if (fragment.adapters.indexOf(fragment.wonderfulAdapter) == 2) {
                fragment.adapters.removeAt(3)
                fragment.adapters.removeAt(2)
            }
            fragment.delegateAdapter.setAdapters(fragment.adapters)
            fragment.binding.recyclerView.adapter = fragment.delegateAdapter
        } else {
            fragment.wonderfulAdapter.setNewData(titles)
            offset = 7
        }
        fragment.recommendOffset=offset
    }
}
