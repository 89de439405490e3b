/*
 * Logs the received list through Timber, then sets it as uiData on the view model reached through
 * owner.wrapper.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer
import timber.log.Timber

class JkzxDataConsumer(
    private val owner: JkzxDataForNetCallback
) : Consumer<List<AbaseBean>> {
    override fun accept(list: List<AbaseBean>) {
        Timber.d("成功%s", list.toString())
        owner.wrapper.viewModel.uiData.value = list
    }
}
