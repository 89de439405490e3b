/*
 * Opens the NewSwitchSubjects screen from MainTwoActivity's context when its view is clicked.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjects

class SwitchSubjectsClickListener(private val activity: MainTwoActivity):
        View.OnClickListener{
    override fun onClick(v: View?) {
        // The menu list and isShow flag are left untouched, unlike in SwitchSubjectsConsumer.
        activity.context.startActivity(Intent(activity.context,NewSwitchSubjects::class.java))
    }

}
