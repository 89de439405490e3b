/*
 * Binds each purchased class to an item_main_two row through BaseQuickAdapter, showing title and
 * expiry, and shows a renew button only for overdue classes, whose taps reach the item-child click
 * listener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.AllClassesBean

/**
 * 主页切换科目的已购班级列表：标题与到期时间，过期的显示续费按钮
 */
class MainAdapter(datas: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>?) : BaseQuickAdapter<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean,
        BaseViewHolder>(R.layout.item_main_two, datas) {

    override fun convert(helper: BaseViewHolder, item: AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean) {
        val title = helper.getView<TextView>(R.id.mainitem_tv_title)
        // Two spaces separate title and time; a null time leaves the title followed only by the
        // two spaces.
        title.text = item.title.get() + "  " + (item.time.get() ?: "")
        // A titleColor of 0 means unset and falls back to the layout_text colour, so a recycled
        // row never keeps another item's colour.
        title.setTextColor(if (item.titleColor.get() != 0) item.titleColor.get() else ContextCompat.getColor(title.context, R.color.layout_text))
        helper.getView<View>(R.id.mainitem_btn_renew).visibility = if (item.isOverdue.get()) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.opensubject_btn_hite).visibility = View.GONE
        helper.addOnClickListener(R.id.mainitem_btn_renew)
    }
}
