/*
 * Start-button handler that replaces this screen with SeizeSixtyActivity, passing titleName under
 * the intent_tag_name key. Finishing here keeps back navigation from returning to this screen.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyThreeActivity

class SeizeSixtyStartClickListener(private val activity: SeizeSixtyThreeActivity)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(activity, SeizeSixtyActivity::class.java)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_name), activity.titleName)
        activity.startActivity(intent)
        activity.finish()
    }
}
