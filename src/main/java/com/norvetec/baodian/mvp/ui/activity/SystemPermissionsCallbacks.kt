/*
 * Callbacks for SystemPermissionsActivity: two lifecycle observers push the item list into the
 * adapter and the text into the title, an Rx consumer closes the screen, and an item-child click
 * listener acts on one permission row.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.adapter.SystemPermissionsAdapter
import io.reactivex.functions.Consumer

/** 权限状态到达：刷新列表 */
class NetStateObserver(private val activity: SystemPermissionsActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(t: List<AbaseBean>?) {
        (activity.binding.recyclerView.adapter as SystemPermissionsAdapter).setList(t)
    }
}

/** 标题显示已开启的权限数 */
class TitleStateObserver(private val activity: SystemPermissionsActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        activity.binding.title.text = t
    }
}

/** 标题栏返回 */
class TitleClickConsumer(private val activity: SystemPermissionsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.finish()
    }
}

/**
 * 点击权限状态：通知打开通知设置；未开启的权限向用户申请，已开启的打开应用设置页
 */
class ChildClickListener(private val activity: SystemPermissionsActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as AbaseBean
        when {
            // An empty tag is checked first, so such a row never reaches the permission request.
            item.tag.isEmpty() -> activity.goNotificationPager()
            // The tag is the permission name passed to requestEach; after each reply the view
            // model reloads its data, and the subscription is kept with the activity's
            // disposables.
            !item.isShow -> activity.addDisposable(activity.mRxPermissions.requestEach(item.tag)
                .subscribe { activity.viewModel.loadData() })
            else -> activity.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.packageName)))
        }
    }
}
