/*
 * Closes the agreement screen on click, first opening MainActivity when its intent tag is 0.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class AgreementClickListener(private val activity: AgreementActivity):View.OnClickListener{
    override fun onClick(v: View) {
        // Tags 1 and 2 only finish the screen; any other tag value leaves the click without
        // effect.
        if(activity.getIntentTag() ==0){
            activity.context.startActivity(Intent(activity.context, MainActivity::class.java))
            activity.finish()
        }else if(activity.getIntentTag() ==1||activity.getIntentTag()==2){
            activity.finish()
        }
    }

}
