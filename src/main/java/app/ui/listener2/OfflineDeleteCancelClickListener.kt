/*
 * One shared instance whose click handler does nothing.
 */
package app.ui.listener2

import android.view.View

object OfflineDeleteCancelClickListener : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
