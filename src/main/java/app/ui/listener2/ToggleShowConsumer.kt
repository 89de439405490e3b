package app.ui.listener2

import com.norvetec.baodian.entity.MainUiTwoBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class ToggleShowConsumer(private val activity: MainTwoActivity):Consumer<Unit>{
    override fun accept(unit: Unit?) {
        val extra = (activity.viewModel as MainTwoViewModel).uiData.value!! as MainUiTwoBean
        // Picks the view action from the old isShow value; the flag is flipped only afterwards.
        if(extra.isShow.get()){
            activity.hideRecyclerView()
        }else{
            activity.triggerShowRecyclerView()
        }
        // Re-reads uiData so the flip lands on the current bean.
        val value = (activity.viewModel as MainTwoViewModel).uiData.value!! as MainUiTwoBean
        value.isShow.set(!value.isShow.get())
    }
}
