/*
 * Stores the received string in the view model's cache under the key allfppermission.
 */
package app.main.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class PermissionSaveConsumer(private val viewModel: MainViewModel) : Consumer<String> {
    override fun accept(it: String) {
        viewModel.aCache.put("allfppermission", it)

    }

}
