package moduleTwo.ui

import androidx.lifecycle.Observer
import app.data.ClickStatReporter
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity
import j.a.c_2

/**
 * The user always sees the same fixed text; t only goes to c_2.b.
 */
class GeneralListErrorObserver(private val activity: GeneralListActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        ClickStatReporter.showToast(activity.context , "联网加载数据失败")
        c_2.b("失败    %s", t)
    }
}
