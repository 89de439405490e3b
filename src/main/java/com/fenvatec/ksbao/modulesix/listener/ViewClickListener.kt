/*
 * Handles the continue button on FractionThreeActivity by reopening SixtyFractionActivity.
 */
package com.fenvatec.ksbao.modulesix.listener

import android.content.Intent
import android.view.View
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.view.FractionThreeActivity
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity

/**
 * "继续"：回到章节页, 带上本页的名称
 */
class ViewClickListener(private val activity: FractionThreeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, SixtyFractionActivity::class.java)
        // Only the name extra is forwarded, copied from this screen's intent; no chapter id is
        // passed.
        intent.putExtra(activity.resources.getString(R.string.intent_tag_name), activity.intent.getStringExtra(activity.resources.getString(R.string.intent_tag_name)))
        activity.startActivity(intent)
        // Finishing keeps this result screen off the back stack.
        activity.finish()
    }
}
