/*
 * Receives the user's record bundle for SixtyFractionActivity.
 */
package com.fenvatec.ksbao.modulesix.listener

import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import com.fenvatec.ksbao.modulesix.viewmodel.SixtyFractionViewModel
import com.norvetec.baodian.entity.SeizeSixtyProcessBean
import io.reactivex.functions.Consumer

/**
 * 记录到了：保存记录，打开侧边章节让用户选一章
 */
class SixtyRecordConsumer(private val viewModel: SixtyFractionViewModel, private val activity: SixtyFractionActivity) : Consumer<SeizeSixtyProcessBean> {
    override fun accept(bean: SeizeSixtyProcessBean) {
        // SixtyLeftClickHandler looks up per-chapter counts in this list, so the list must be
        // stored before the side list opens for a pick.
        viewModel.data.userRecordDatas.value = bean.data
        viewModel.data.isOpenLeft.value = true
        activity.hideLoading()
    }
}
