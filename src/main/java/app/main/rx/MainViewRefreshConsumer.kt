/*
 * Ignores the received list and only asks the main view model's view to refresh its UI.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/// 更新UI
class MainViewRefreshConsumer(
    private val viewModel: MainViewModel
) : Consumer<List<AbaseBean>> {
    override fun accept(abaseBeans: List<AbaseBean>) {
        viewModel.view.refreshUi()
    }
}
