/*
 * Handles a click in the user-agreement reading dialog by closing that dialog and opening
 * AgreementActivity for the bean's app version. The UserAgreementObserver it is built with
 * supplies the hosting activity, its dialog and the context used to start the new screen.
 */
package app.ui.listener2

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity

/**
 * 阅读对话框中的监听
 */
class AgreementDialogListener(private val bean:UserAgreementBean,private val owner: UserAgreementObserver):View.OnClickListener{
    override fun onClick(v: View?) {
        // The dialog must already exist, or the non-null assertion throws before anything is
        // opened.
        owner.activity.dialog!!.cancel()
        val intent = Intent(owner.model.context, AgreementActivity::class.java)
        // Tag 0 is the value that AgreementClickListener treats as the case that goes on to
        // MainActivity.
        intent.putExtra(owner.activity.resources.getString(R.string.intent_tag_tag), 0)
        intent.putExtra(owner.activity.resources.getString(R.string.intent_tag_vn), bean.vipAppBean.appVn)
        owner.model.context.startActivity(intent)
        // The current activity is finished after the new one starts, so back navigation does not
        // return to it.
        owner.activity.finish()
    }

}
