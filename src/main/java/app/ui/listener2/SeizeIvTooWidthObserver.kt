/*
 * Sizes and shows the seizesixtyIvToo view from an observed width in dp, converted to pixels with
 * AutoSizeUtils.
 */
package app.ui.listener2

import android.view.View
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class SeizeIvTooWidthObserver(private val activity: SeizeSixtyActivity) 
    : Observer<Float> {
    override fun onChanged(t: Float?) {
        // Null, zero or negative widths hide the view. A positive width shows it again.
        if (t == null || t <= 0) {
            activity.binding.seizesixtyIvToo.visibility = View.GONE
        } else {
            // The params are assigned back rather than only mutated, so the view requests a new
            // layout. For example, 24f becomes 24dp scaled by AutoSizeUtils.
            val params = activity.binding.seizesixtyIvToo.layoutParams
            params.width = AutoSizeUtils.dp2px(activity, t)
            activity.binding.seizesixtyIvToo.layoutParams = params
            activity.binding.seizesixtyIvToo.visibility = View.VISIBLE
        }
    }
}
