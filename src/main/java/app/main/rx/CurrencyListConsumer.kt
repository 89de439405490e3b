/*
 * Writes each emitted video list, null included, straight into the view model's videoList() holder
 * through its value setter.
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Consumer

class CurrencyListConsumer(private val model: CurrencyListViewModel) : Consumer<List<VideoBaseBean>> {
    override fun accept(t: List<VideoBaseBean>?) {
        model.videoList().value=t
    }
}
