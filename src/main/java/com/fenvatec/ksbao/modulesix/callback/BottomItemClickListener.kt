/*
 * Opens SeizeSixtyTwoActivity for the chapter currently shown, whichever bottom row was tapped. It
 * passes the row number, the chapter id and the title text.
 */
package com.fenvatec.ksbao.modulesix.callback

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity

/**
 * 底部列表点击: 第一项"开始速背"(tag 1), 第二项"需牢记"(tag 2), 都进入所选章节的速背页
 */
class BottomItemClickListener(private val activity: SixtyFractionActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        val intent = Intent(activity, SeizeSixtyTwoActivity::class.java)
        // position is 0-based, so the first row sends 1 and the second row sends 2.
        intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), position + 1)
        // cptID is read at tap time, so the id sent is the one for the chapter shown when the row
        // is tapped.
        intent.putExtra(activity.resources.getString(R.string.intent_tag_id), activity.getViewModel().data.cptID.get())
        intent.putExtra(activity.resources.getString(R.string.intent_tag_name), activity.binding.title.text.toString())
        activity.startActivity(intent)
    }
}
