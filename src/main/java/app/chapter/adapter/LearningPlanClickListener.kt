/*
 * Routes a click on a learning-plan row to the adapter's item click callback, reporting the
 * position captured when the listener was created.
 */
package app.chapter.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.LearningPlanAdapter
import com.norvetec.baodian.mvp.ui.holder.LearningPlanHolder

class LearningPlanClickListener(
    private val adapter: LearningPlanAdapter,
    private val holder: LearningPlanHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null callback means the click is ignored.
        adapter.mItemClickListener?.onItemClick(v, position)
    }
}
