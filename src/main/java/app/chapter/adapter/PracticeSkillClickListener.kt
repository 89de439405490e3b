/*
 * Hands a practice-skill click to the adapter's item callback with the stored position; a null
 * callback ignores it.
 */
package app.chapter.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.PracticeSkillAdapter

class PracticeSkillClickListener(
    private val adapter: PracticeSkillAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.mItemClickListener?.onItemClick(v, position)
    }
}
