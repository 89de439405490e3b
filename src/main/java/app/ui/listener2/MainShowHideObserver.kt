/*
 * On each Unit event, hides MainActivity's menu and clears the isShow flag; uiData must already
 * hold a value.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.functions.Consumer

class MainShowHideObserver(private val activity: MainActivity) 
    : Consumer<Unit> {
    
    override fun accept(unit: Unit) {
        activity.hideMenu()
        activity.viewModel.uiData.value!!.isShow.set(false)
    }
}
