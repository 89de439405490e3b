/*
 * Makes the tapped second-level entry the only one with show set across all top-level groups in
 * the adapter data, highlights the tapped row's background view, then redraws the list and reports
 * the selection to the adapter's listener.
 */
package app.chapter.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyLeftAdapter

class SeizeSixtyLeftSelectListener(
    private val adapter: SeizeSixtyLeftAdapter,
    private val bean: SeizeSixtyLeftUiBean.TwoLevelListBean,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        for (item in adapter.data.iterator()) {
            if (item is SeizeSixtyLeftUiBean) {
                for (secondItem in item.subItems.iterator()) {
                    // Matching uses the bean's equals; every other second-level entry, in any
                    // group, has show cleared, so only one entry stays selected.
                    if (secondItem == bean) {
                        secondItem.show = true
                        holder.setBackgroundColor(
                            R.id.aaiv_bg_ic, ContextCompat.getColor(
                                adapter.adapterContext,
                                R.color.colorPrimary
                            )
                        )
                        holder.getView<ImageView>(R.id.aaiv_bg_ic).visibility = View.VISIBLE
                    } else {
                        secondItem.show = false

                    }
                }
            }
        }
        // The full refresh rebinds rows so they reflect the new show flags before the listener is
        // told of the selection.
        adapter.notifyDataSetChanged()
        adapter.mListener.onTwoLevelSelected(bean)
    }
}
