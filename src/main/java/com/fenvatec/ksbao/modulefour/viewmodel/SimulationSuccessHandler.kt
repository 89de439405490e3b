/*
 * Delivers a finished list to the view model by assigning it to uiData, replacing any earlier
 * list.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

class SimulationSuccessHandler(private val viewModel: SimulationListViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(list: List<AbaseBean>) {
        viewModel.uiData.value = list
    }
}
