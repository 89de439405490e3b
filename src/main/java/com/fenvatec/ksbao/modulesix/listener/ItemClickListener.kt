/*
 * Handles taps on FractionThreeActivity's result list by opening SeizeSixtyTwoActivity for the
 * current chapter.
 */
package com.fenvatec.ksbao.modulesix.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvatec.ksbao.modulesix.R
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import com.fenvatec.ksbao.modulesix.view.FractionThreeActivity

/**
 * "需牢记"：进入当前章节需牢记的题目(tag 2)
 */
class ItemClickListener(private val activity: FractionThreeActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Only the first row reacts; a tap at any other position does nothing.
        if (position == 0) {
            val intent = Intent(activity, SeizeSixtyTwoActivity::class.java)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), 2)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_id), activity.cptId)
            // The name extra is copied unchanged from this screen's own intent, and is null if
            // that extra was absent.
            intent.putExtra(activity.resources.getString(R.string.intent_tag_name), activity.intent.getStringExtra(activity.resources.getString(R.string.intent_tag_name)))
            activity.startActivity(intent)
            // Finishing after the start keeps this screen off the back stack.
            activity.finish()
        }
    }
}
