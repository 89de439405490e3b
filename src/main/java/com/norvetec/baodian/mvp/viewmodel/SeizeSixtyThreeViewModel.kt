/*
 * Holds the result page's UI bean in a ViewModel, which survives configuration changes, and builds
 * the page's presenter on demand.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.ViewModel
import app.presenter.SeizeSixtyThreePresenter
import com.norvetec.baodian.entity.SeizeSixtyThreeUiBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyThreeActivity

/**
 * 速背结果的ViewModel, 保存结果页的UI数据
 */
class SeizeSixtyThreeViewModel : ViewModel() {
    private var uiBean = SeizeSixtyThreeUiBean()
    lateinit var presenter: SeizeSixtyThreePresenter

    fun setUiBean(bean: SeizeSixtyThreeUiBean) {
        uiBean = bean
    }

    fun getUiBean(): SeizeSixtyThreeUiBean = uiBean

    fun requestData(context: SeizeSixtyThreeActivity) {
        // This only creates the presenter, which stays unset until the call; reading it earlier
        // throws.
        presenter = SeizeSixtyThreePresenter(context)
    }
}
