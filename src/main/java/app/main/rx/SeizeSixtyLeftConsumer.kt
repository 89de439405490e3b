/*
 * Stores the left-side list in uiData, then requests the user record. This order matters because
 * the record consumer indexes leftDatas.
 */
package app.main.rx

import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyViewModel
import io.reactivex.functions.Consumer

class SeizeSixtyLeftConsumer(private val viewModel: SeizeSixtyViewModel) : Consumer<MutableList<SeizeSixtyLeftUiBean>> {
    override fun accept(list: MutableList<SeizeSixtyLeftUiBean>) {
        viewModel.uiData.leftDatas.value = list
        viewModel.getUserRecord()
    }
}
