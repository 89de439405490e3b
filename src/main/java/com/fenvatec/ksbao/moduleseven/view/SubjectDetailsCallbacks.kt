/*
 * Small listeners that each hold the SubjectDetailsActivity and forward one event. The subject
 * list goes to the SubjectDetailsAdapter of the RecyclerView, and a failure message becomes a
 * toast. The back button finishes the screen, and the search box opens SearchClassActivity. A
 * tapped subject is passed to the view model's switchSubject.
 */
package com.fenvatec.ksbao.moduleseven.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.baselib.util.ComponentUtil
import com.fenvatec.ksbao.moduleseven.adapter.SubjectDetailsAdapter
import com.norvetec.baodian.entity.SubjectBean
import io.reactivex.functions.Consumer

/** 科目列表到达：交给列表显示 */
class SubjectObserver(private val activity: SubjectDetailsActivity) : Observer<List<SubjectBean.DataBean.ArBean>> {
    override fun onChanged(t: List<SubjectBean.DataBean.ArBean>?) {
        (activity.binding.recyclerview.adapter as SubjectDetailsAdapter).setList(t)
    }
}

/** 请求失败：提示服务器返回的信息 */
class StateObserver(private val activity: SubjectDetailsActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        // A null message still shows a toast, with an empty string.
        ComponentUtil.showToast(activity, t ?: "")
    }
}

/** 标题栏返回 */
class TitleLeftClick(private val activity: SubjectDetailsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.finish()
    }
}

/** 搜索框：打开考试类别搜索页 */
class SelectSearchClick(private val activity: SubjectDetailsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.startActivity(Intent(activity, SearchClassActivity::class.java))
    }
}

/** 点击科目：切换到该科目 */
class ItemClick(private val activity: SubjectDetailsActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in this adapter is an ArBean; any other type throws
        // ClassCastException.
        val bean = adapter.getItem(position) as SubjectBean.DataBean.ArBean
        activity.viewModel.switchSubject(activity, bean)
    }
}
