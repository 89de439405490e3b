/*
 * Sizes the second progress bar, seizesixty_iv_remember, from a width in dp, finding it by id in
 * the root view on every change.
 */
package com.fenvatec.ksbao.modulesix.callback

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 第二个进度条(需牢记)的宽度(dp)；0 或更小时隐藏
 */
class ProgressTwoObserver(private val activity: SixtyFractionActivity) : Observer<Float> {
    override fun onChanged(t: Float?) {
        val view = activity.binding.root.findViewById<ImageView>(R.id.seizesixty_iv_remember)
        // A null, zero or negative width hides the bar instead of laying it out with that size.
        if (t == null || t <= 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // The width is converted from dp to whole pixels, and the params are assigned back so
            // that the new width is laid out.
            val params = view.layoutParams
            params.width = AutoSizeUtils.dp2px(activity, t)
            view.layoutParams = params
        }
    }
}
