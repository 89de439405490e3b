/*
 * Click listener that closes the SeizeSixtyActivity it was built with.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.View

class SeizeSixtyFinishListener(private val activity: SeizeSixtyActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
