/*
 * Toggles the main panel. The current isShow value decides between hide and show, and only then is
 * isShow flipped, so the check must come before the flip.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.functions.Consumer

class MainShowToggleConsumer(private val activity: MainActivity) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        if (activity.viewModel.uiData.value!!.isShow.get()) {
            activity.hidePanel()
        }
        else {
            activity.showPanel()
        }
        activity.viewModel.uiData.value!!.isShow
                .set(!activity.viewModel.uiData.value!!.isShow.get())
    }
}
