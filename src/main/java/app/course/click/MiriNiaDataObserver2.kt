package app.course.click

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment

class MiriNiaDataObserver2(private val fragment: LearnFragment) : Observer<List<MiriNiaUiBean>?> {

    override fun onChanged(dataList: List<MiriNiaUiBean>?) {
        // Null or empty removes the last two adapters, which are expected to be the recommend
        // title and the extended list. removeAt throws if fewer than two remain.
        if (null == dataList || dataList.isEmpty()) {
            fragment.adapters.removeAt(fragment.adapters.size - 1)
            fragment.adapters.removeAt(fragment.adapters.size - 1)
            fragment.delegateAdapter.setAdapters(fragment.adapters)
            fragment.binding.recyclerView.adapter = fragment.delegateAdapter
        } else {
            // A size of 3 means the two extended adapters are absent, so they are added only once.
            if (fragment.adapters.size == 3) {
                fragment.adapters.add(fragment.recommendTitleAdapter)
                fragment.adapters.add(fragment.miriNiaExtendAdapter)
                fragment.delegateAdapter.setAdapters(fragment.adapters)
                fragment.binding.recyclerView.adapter = fragment.delegateAdapter
            }

            fragment.binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    R.color.whiteColor
                )
            )
            fragment.miriNiaExtendAdapter.setNewData(dataList)
        }
    }

}
