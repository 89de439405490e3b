/*
 * Pushes each new left chapter list into the SixtyLeftAdapter of leftRecyclerView.
 */
package com.fenvatec.ksbao.modulesix.callback

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenvatec.ksbao.modulesix.adapters.SixtyLeftAdapter
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean

class LeftDatasObserver(private val activity: SixtyFractionActivity) : Observer<List<SeizeSixtyLeftUiBean>> {
    /**
     * A null list becomes an empty one, so the chapter list is cleared instead of left as it was;
     * the copy is typed as MultiItemEntity to match the adapter.
     */
    override fun onChanged(list: List<SeizeSixtyLeftUiBean>?) {
        // Copied so the adapter does not hold the observed list instance.
        (activity.binding.leftRecyclerView.adapter as SixtyLeftAdapter).setNewData(list.orEmpty().toMutableList<MultiItemEntity>())
    }
}
