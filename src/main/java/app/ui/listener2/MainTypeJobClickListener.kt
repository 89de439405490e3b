/*
 * Click handler that opens TypeJobActivity from the main screen with no extras, leaving
 * MainActivity open underneath.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity

class MainTypeJobClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.context.startActivity(Intent(activity.context,TypeJobActivity::class.java))
    }
}
