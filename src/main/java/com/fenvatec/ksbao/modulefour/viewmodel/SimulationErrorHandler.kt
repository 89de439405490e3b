/*
 * Sends a failed stream's throwable message, which may be null, into the view model's errMsg.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import io.reactivex.functions.Consumer

class SimulationErrorHandler(private val viewModel: SimulationListViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.errMsg.value = throwable.message
    }
}
