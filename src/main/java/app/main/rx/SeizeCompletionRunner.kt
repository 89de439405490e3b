/*
 * Completion action that hides the activity's loading indicator when the stream finishes.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.functions.Action

class SeizeCompletionRunner(val activity: SeizeSixtyTwoActivity) : Action{
    override fun run() {
        activity.hideLoading()
    }
}
