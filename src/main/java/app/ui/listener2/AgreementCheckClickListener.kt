/*
 * Positive-button handler for the agreement dialog; when the checkbox is ticked, it asks the view
 * model to confirm the agreement.
 */
package app.ui.listener2

import android.view.View

class AgreementCheckClickListener(private val listener: AgreementResultConsumer)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = listener.activity.binding
        if (binding.agreementCbSelector.isChecked) {
            listener.activity.viewModel.confirmAgreement(listener.activity.context)
        }
    }
}
