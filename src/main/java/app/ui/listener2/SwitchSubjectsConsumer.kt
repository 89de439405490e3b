/*
 * Closes the menu list and then opens the NewSwitchSubjects screen.
 */
package app.ui.listener2

import android.content.Intent
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjects
import io.reactivex.functions.Consumer

class SwitchSubjectsConsumer(private val activity: MainTwoActivity):Consumer<Unit>{
    override fun accept(unit: Unit?) {
        activity.hideRecyclerView()
        // isShow is set to false after hiding, so the flag matches the list state when the user
        // returns.
        val value = activity.viewModel.uiData.value!!
        value.isShow.set(false)
        // The new screen is started last, after the menu state has been reset.
        activity.context.startActivity(Intent(activity.context,NewSwitchSubjects::class.java))
    }
}
