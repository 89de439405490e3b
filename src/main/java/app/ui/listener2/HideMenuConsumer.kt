package app.ui.listener2

import com.norvetec.baodian.entity.MainUiTwoBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class HideMenuConsumer(private val activity: MainTwoActivity):Consumer<Unit>{
    override fun accept(unit: Unit?) {
        // Hides the view and clears isShow together, so ToggleShowConsumer's next call shows it
        // again.
        activity.hideRecyclerView()
        val value = (activity.viewModel as MainTwoViewModel).uiData.value!! as MainUiTwoBean
        value.isShow.set(false)
    }
}
