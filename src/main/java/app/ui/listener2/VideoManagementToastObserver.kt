/*
 * Observes a String LiveData from VideoManagementViewModel, showing each message as a short toast
 * on the view model's context and logging it.
 */
package app.ui.listener2

import android.widget.Toast
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import app.log.Logger

class VideoManagementToastObserver(private val viewModel: VideoManagementViewModel) : Observer<String> {
    override fun onChanged(message: String?) {
        Toast.makeText(viewModel.context, message, Toast.LENGTH_SHORT).show()
        Logger.log(message)
    }
}
