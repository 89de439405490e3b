/*
 * Handles the Boolean result of the agreement check chain without reading the value itself. When
 * checkNetworkState returns 0, it shows a confirm dialog. That dialog's positive button is an
 * AgreementCheckClickListener built with this consumer, which reaches the activity through the
 * public activity field. Otherwise it returns the chosen id and name to the caller and closes the
 * screen.
 */
package app.ui.listener2

import android.app.Activity
import android.content.Intent
import app.ui.dialog.AlertDialogBuilder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity
import io.reactivex.functions.Consumer

class AgreementResultConsumer(val activity: AgreementActivity) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        if (activity.checkNetworkState() == 0) {
            AlertDialogBuilder(activity.context).create()
                    .setMessage(activity.resources
                            .getString(R.string.agreement_dialog_msg_one))
                    .setPosButton(activity.resources
                            .getString(R.string.alivc_dialog_sure), AgreementCheckClickListener(this))
                    .setNegButton(activity.resources
                            .getString(R.string.alivc_dialog_cancle),AgreementCancelClickListener)
                    .show()
        }
        else {
            val intent = Intent(activity, BuyDetailsActivity::class.java)
            val id = activity.resources.getString(R.string.intent_tag_id)
            // uiData.value must be a non-null AbaseBean here; otherwise the cast throws before any
            // result is set.
            intent.putExtra(id, (activity.viewModel.uiData.value as AbaseBean).obsContent.get())
            val name = activity.resources.getString(R.string.intent_tag_name)
            intent.putExtra(name, (activity.viewModel.uiData.value as AbaseBean).obsName.get())
            // The result is set before finish, so the caller receives RESULT_OK with both extras
            // attached.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
