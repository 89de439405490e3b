/*
 * Loads each non-null LevelBean list into the adapter, resets its lastId to 0, redraws the whole
 * list and expands the first group; a null list is ignored.
 */
package moduleTwo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity

class TwoLevelListDataObserver(private val activity: TwoLevelListActivity):Observer<List<LevelBean>>{

    override fun onChanged(t: List<LevelBean>?) {
        t?.let { levelBeans ->
            activity.adapter.setNewData(levelBeans)
            activity.adapter.lastId = 0
            activity.adapter.notifyDataSetChanged()
            activity.adapter.expand(0)
        }
    }
}
