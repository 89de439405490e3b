/*
 * Shows each message as a short toast on the view model's context and also passes the same message
 * to Logger.log.
 */
package app.ui.listener2

import android.widget.Toast
import androidx.lifecycle.Observer
import app.log.Logger
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel

class CurrencyToastObserver<T>(private val model: CurrencyListViewModel) : Observer<String> {
    override fun onChanged(message: String?) {
        Toast.makeText(model.context, message, Toast.LENGTH_SHORT).show()
        Logger.log(message)
    }
}
