/*
 * Publishes an exam list to a GeneralListViewModel. An empty list only posts isShow false and
 * leaves listData as it was. Otherwise it posts isShow true and then the list.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduletwo.viewmodel.GeneralListViewModel
import io.reactivex.functions.Consumer

class ExamListConsumer(private val owner: GeneralListViewModel) : Consumer<MutableList<AbaseBean>> {
    override fun accept(t: MutableList<AbaseBean>) {
        if (t.isEmpty()) {
            owner.isShow.postValue(false)
            return
        }
        owner.isShow.postValue(true)
        owner.listData.postValue(t)
    }
}
