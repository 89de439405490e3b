/*
 * Success callback that assigns the received list itself to the view model's listData value and
 * replaces whatever that value held before.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.OneSimulationViewModel
import io.reactivex.functions.Consumer

/**
 * 将装载好的 AbaseBean 列表发布到 ViewModel 的 LiveData。
 */
internal class OneSimulationListConsumer(
    private val viewModel: OneSimulationViewModel,
) : Consumer<MutableList<AbaseBean>> {
    override fun accept(abaseBeanList: MutableList<AbaseBean>) {
        viewModel.listData.value = abaseBeanList
    }
}
