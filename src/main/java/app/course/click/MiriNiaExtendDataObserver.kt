/*
 * Shows or hides the recommended section of the learn screen as the extended list changes. It
 * edits the fragment's adapter list and reattaches the delegate adapter so the RecyclerView picks
 * up the new set.
 */
package app.course.click

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment

class MiriNiaExtendDataObserver(private val fragment: LearnFragment) : Observer<List<MiriNiaUiBean>?> {

    override fun onChanged(dataList: List<MiriNiaUiBean>?) {
        // Null or empty removes the recommend title and the extended list adapters, if present.
        if (null == dataList || dataList.isEmpty()) {
            fragment.adapters.remove(fragment.recommendTitleAdapter)
            fragment.adapters.remove(fragment.miriNiaExtendAdapter)
            fragment.delegateAdapter.setAdapters(fragment.adapters)
            fragment.binding.recyclerView.adapter = fragment.delegateAdapter
        } else {
            // The two section adapters are added only when exactly three adapters are present, so
            // repeated non-empty updates do not add them twice.
            if (fragment.adapters.size == 3) {
                fragment.adapters.add(fragment.recommendTitleAdapter)
                fragment.adapters.add(fragment.miriNiaExtendAdapter)
                fragment.delegateAdapter.setAdapters(fragment.adapters)
                fragment.binding.recyclerView.adapter = fragment.delegateAdapter
            }

            // A non-empty list also sets the root background to white, and the new data then goes
            // to miriNiaExtendAdapter.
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
