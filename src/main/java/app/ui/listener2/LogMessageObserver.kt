/*
 * Forwards each non-null message to the two-argument Logger.log, and skips null messages.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import app.log.Logger

object LogMessageObserver : Observer<String> {
    override fun onChanged(message: String?) {
        if (message != null) {
            Logger.log("", message)
        }
    }
}
