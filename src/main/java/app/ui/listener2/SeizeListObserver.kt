/*
 * Hands each new left-menu list to SeizeSixtyActivity's leftAdapter as a fresh mutable copy typed
 * as MultiItemEntity, so the adapter holds the copy and not the observed list.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity

class SeizeListObserver(private val activity: SeizeSixtyActivity) 
    : Observer<List<SeizeSixtyLeftUiBean>> {
    
    override fun onChanged(list: List<SeizeSixtyLeftUiBean>) {
        activity.leftAdapter.setNewData(list.toMutableList<MultiItemEntity>())
    }
}
