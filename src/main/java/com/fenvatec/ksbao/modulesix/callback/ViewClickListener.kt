/*
 * Closes SixtyFractionActivity on any click, whichever view was tapped, even a null one.
 */
package com.fenvatec.ksbao.modulesix.callback

import android.view.View
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity

class ViewClickListener(private val activity: SixtyFractionActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
