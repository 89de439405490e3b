/*
 * Sizes and shows the seizesixtyIvRemember view from an observed width in dp, which AutoSizeUtils
 * converts to pixels.
 */
package app.ui.listener2

import android.view.View
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class SeizeRememberWidthObserver(private val activity: SeizeSixtyActivity) 
    : Observer<Float> {
    override fun onChanged(t: Float?) {
        // Null, zero or negative widths hide the view. A positive width shows it again.
        if (t == null || t <= 0) {
            activity.binding.seizesixtyIvRemember.visibility = View.GONE
        } else {
            // Assigning the params back makes the view lay out again. For example, 30f becomes
            // 30dp in pixels, and the view becomes visible again after an earlier hide.
            val params = activity.binding.seizesixtyIvRemember.layoutParams
            params.width = AutoSizeUtils.dp2px(activity, t)
            activity.binding.seizesixtyIvRemember.layoutParams = params
            activity.binding.seizesixtyIvRemember.visibility = View.VISIBLE
        }
    }
}
