/*
 * Callbacks for GuideActivity. One observer pushes the list of guide images into the pager's
 * GuideAdapter. A second observer, when it receives true, opens MainActivity and closes the guide.
 * A child-click listener sets the view model's finishEvent to true when the skip text is tapped.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.adapter.GuideAdapter

/** 引导页图片到达：交给翻页适配器 */
class PagesObserver(private val activity: GuideActivity) : Observer<List<Int>> {
    override fun onChanged(t: List<Int>?) {
        (activity.binding.viewPager.adapter as GuideAdapter).setList(t)
    }
}

/** 结束引导：打开首页并关闭引导页 */
class FinishObserver(private val activity: GuideActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // t is a nullable Boolean, so both false and null leave the guide open.
        if (t == true) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}

/** 点击“跳过” */
class ItemChildClickListener(private val activity: GuideActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.guide_tv_skip) {
            activity.viewModel.finishEvent.value = true
        }
    }
}
