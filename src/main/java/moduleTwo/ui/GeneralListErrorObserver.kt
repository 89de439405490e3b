package moduleTwo.ui

import androidx.lifecycle.Observer
import app.data.ClickStatReporter
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity
import timber.log.Timber

/**
 * The user always sees the same fixed text; t only goes to Timber.d.
 */
class GeneralListErrorObserver(private val activity: GeneralListActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        ClickStatReporter.showToast(activity.context , "联网加载数据失败")
        Timber.d("失败    %s", t)
    }
}
