/*
 * Finishes the CurrencyListActivity it was built with when its view is clicked.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity

class CurrencyCloseListener(private  val activity:CurrencyListActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
