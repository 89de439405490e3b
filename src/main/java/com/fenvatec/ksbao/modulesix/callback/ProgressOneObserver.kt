/*
 * Sizes the first progress bar from a width in dp, finding the ImageView by id in the root view on
 * every change.
 */
package com.fenvatec.ksbao.modulesix.callback

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 第一个进度条(已背)的宽度(dp)；0 或更小时隐藏
 */
class ProgressOneObserver(private val activity: SixtyFractionActivity) : Observer<Float> {
    override fun onChanged(t: Float?) {
        val view = activity.binding.root.findViewById<ImageView>(R.id.seizesixty_iv_too)
        // A null, zero or negative width hides the bar instead of giving it that size.
        if (t == null || t <= 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // The params are set back on the view so that it is laid out again. For example, 40f
            // becomes AutoSizeUtils.dp2px(activity, 40f) whole pixels.
            val params = view.layoutParams
            params.width = AutoSizeUtils.dp2px(activity, t)
            view.layoutParams = params
        }
    }
}
