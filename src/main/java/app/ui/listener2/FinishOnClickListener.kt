/*
 * Finishes the MainTwoActivity it was built with when its view is clicked.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity

class FinishOnClickListener(private val activity: MainTwoActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }

}
