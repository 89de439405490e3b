/*
 * Shared singleton click handler whose onClick does nothing when tapped.
 */
package app.ui.listener2

import android.view.View

object MainQuitCancelClickListener:View.OnClickListener{
    override fun onClick(v: View?) {
    }

}
