/*
 * Pushes each new list into the activity's adapter through setNewData. A null or empty list
 * finishes the activity instead, so the screen closes rather than showing an empty list.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity

class CurrencyListObserver<T>(private val activity: CurrencyListActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(dataList: List<AbaseBean>?) {
        if (dataList == null || dataList.isEmpty()) {
            activity.finish()
        } else {
            activity.adapter.setNewData(dataList)
        }
    }
}
