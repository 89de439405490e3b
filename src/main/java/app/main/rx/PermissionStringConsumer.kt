/*
 * Stores each received permission string in the view model's aCache under the fixed key
 * "allfppermission".
 */
package app.main.rx

import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.functions.Consumer

class PermissionStringConsumer(val mainTwoViewModel: MainTwoViewModel) : Consumer<String> {

    override fun accept(s: String) {

        mainTwoViewModel.aCache.put("allfppermission", s)
    }
}
