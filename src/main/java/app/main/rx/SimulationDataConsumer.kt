/*
 * Success callback that logs the list's string form and then stores it in dataList, two outer
 * levels up from the owner, replacing the previous value.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 打印成功日志，并把列表发布到外层 ViewModel 的 LiveData。
 */
internal class SimulationDataConsumer(
    private val owner: SimulationDataOwner,
) : Consumer<MutableList<AbaseBean>> {
    override fun accept(tmpList: MutableList<AbaseBean>) {
        Timber.d("成功%s", tmpList.toString())
        owner.outer.outer.dataList.value = tmpList
    }
}
