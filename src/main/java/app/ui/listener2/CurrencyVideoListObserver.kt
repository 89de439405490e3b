/*
 * Pushes each video list emitted by the view model into the activity's adapter, replacing whatever
 * the adapter held before.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity

class CurrencyVideoListObserver<T>(private val activity: CurrencyListActivity) : Observer<List<VideoBaseBean>> {
    override fun onChanged(dataList: List<VideoBaseBean>?) {
        activity.videoBaseAdapter.setNewData(dataList)
    }
}
