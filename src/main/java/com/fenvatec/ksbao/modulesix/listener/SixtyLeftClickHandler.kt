/*
 * Refreshes the chapter summary in SixtyFractionViewModel's data when a second-level chapter is
 * picked.
 */
package com.fenvatec.ksbao.modulesix.listener

import app.ui.callback.TwoLevelListCallback
import com.fenvatec.ksbao.modulesix.viewmodel.SixtyFractionViewModel
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean

/**
 * 侧边选了二级章节：收起侧边，按该章的记录更新已背、需牢记、未背和进度
 */
class SixtyLeftClickHandler(private val viewModel: SixtyFractionViewModel) : TwoLevelListCallback {
    override fun onTwoLevelSelected(bean: SeizeSixtyLeftUiBean.TwoLevelListBean) {
        val data = viewModel.data
        data.isOpenLeft.value = false
        data.name.set("  " + bean.name + "    ")
        data.allNum.set(bean.testNum)
        data.cptID.set(bean.id)
        // Takes the last matching record. With no record list or no match, every count below falls
        // back to 0.
        val record = data.userRecordDatas.value?.lastOrNull { it.cptID == bean.id }
        data.adoptNum.set(record?.rightCount ?: 0)
        data.alreadyNum.set(record?.testCount ?: 0)
        // The not-done count is total minus attempted: testNum 30 with testCount 12 gives 18.
        data.notAdoptNum.set(bean.testNum - (record?.testCount ?: 0))
        data.rememberNum.set(record?.testErrorNum ?: 0)
        viewModel.setProgress(data.adoptNum.get(), data.rememberNum.get(), data.notAdoptNum.get())
    }
}
