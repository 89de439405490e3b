/*
 * Opens TypeJobActivity after hiding the panel and clearing isShow. This keeps the flag in step,
 * so the next toggle by MainShowToggleConsumer shows the panel again.
 */
package app.ui.listener2

import android.content.Intent
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity
import io.reactivex.functions.Consumer

class MainTypeJobConsumer(private val activity: MainActivity): Consumer<Unit> {

    override fun accept(unit: Unit) {
        activity.hidePanel()
        activity.viewModel.uiData.value!!.isShow.set(false)
        activity.context.startActivity(Intent(activity.context, TypeJobActivity::class.java))
    }
}
