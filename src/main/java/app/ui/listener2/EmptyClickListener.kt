/*
 * Click listener that does nothing, for views that need a listener object.
 */
package app.ui.listener2

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
