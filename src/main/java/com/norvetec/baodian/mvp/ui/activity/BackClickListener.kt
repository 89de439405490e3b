package com.norvetec.baodian.mvp.ui.activity

import android.app.Activity
import android.view.View

/**
 * Back button of a page: closes it.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
