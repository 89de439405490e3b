/*
 * Stores the loaded chapter list in the view model's leftDatas and only then asks the view model
 * to load the user's records, so the record request always follows the chapter list.
 */
package com.fenvatec.ksbao.modulesix.listener

import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import com.fenvatec.ksbao.modulesix.viewmodel.SixtyFractionViewModel
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import io.reactivex.functions.Consumer

class SixtyLeftConsumer(private val viewModel: SixtyFractionViewModel, private val activity: SixtyFractionActivity) : Consumer<MutableList<SeizeSixtyLeftUiBean>> {
    override fun accept(list: MutableList<SeizeSixtyLeftUiBean>) {
        viewModel.data.leftDatas.value = list
        viewModel.getUserRecord(activity)
    }
}
