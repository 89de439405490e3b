/*
 * A single shared click listener whose onClick does nothing.
 */
package app.ui.listener2

import android.view.View

object AgreementCancelClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
