/*
 * Hands each emitted video list straight to the view model's getListData holder through setValue,
 * replacing what it held before.
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Consumer

class CurrencyListSubscriber(val viewModel: CurrencyListViewModel) : Consumer<List<VideoBaseBean>> {
    override fun accept(items: List<VideoBaseBean>) {
        viewModel.getListData().setValue(items)

    }
}
