package app.ui.listener2

import android.view.View

object EmptyClickListener4 : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
