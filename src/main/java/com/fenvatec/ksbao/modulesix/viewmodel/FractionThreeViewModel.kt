/*
 * Only a holder: nothing here loads or computes the bean, so whoever opens the result page must
 * assign it first.
 */
package com.fenvatec.ksbao.modulesix.viewmodel

import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulesix.model.entity.SeizeSixtyThreeUiBean

/**
 * 速背结果页的ViewModel，保存结果页的UI数据
 */
class FractionThreeViewModel : BaseViewModelB() {
    /**
     * Reading bean before its first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bean: SeizeSixtyThreeUiBean
}
