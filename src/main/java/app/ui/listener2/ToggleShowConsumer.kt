/*
 * Toggles the menu list between hidden and shown, using the isShow flag as the current state.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import io.reactivex.functions.Consumer

class ToggleShowConsumer(private val activity: MainTwoActivity):Consumer<Unit>{
    override fun accept(unit: Unit?) {
        val extra = activity.viewModel.uiData.value!!
        // If isShow is true, the list is hidden and the flag becomes false. If it is false, the
        // list is shown and the flag becomes true.
        if(extra.isShow.get()){
            activity.hideRecyclerView()
        }else{
            activity.triggerShowRecyclerView()
        }
        val value = activity.viewModel.uiData.value!!
        // The flag is flipped only after the show or hide call, so that call sees the old state.
        value.isShow.set(!value.isShow.get())
    }
}
