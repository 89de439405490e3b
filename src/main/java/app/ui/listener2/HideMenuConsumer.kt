/*
 * Hides the menu list and sets isShow to false, so the flag matches the hidden list.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import io.reactivex.functions.Consumer

class HideMenuConsumer(private val activity: MainTwoActivity):Consumer<Unit>{
    override fun accept(unit: Unit?) {
        activity.hideRecyclerView()
        // Throws if uiData holds no value.
        val value = activity.viewModel.uiData.value!!
        value.isShow.set(false)
    }
}
