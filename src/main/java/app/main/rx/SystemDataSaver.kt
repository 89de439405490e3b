/*
 * Pass-through flatMap step. It posts the system message list to the main view model's systemDatas
 * LiveData, then re-emits the same list unchanged; uiData must already be set.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/// 发布系统消息列表到uiData
class SystemDataSaver(
    private val viewModel: MainViewModel
) : Function<List<AbaseBean>, Observable<List<AbaseBean>>> {
    override fun apply(abaseBeans: List<AbaseBean>): Observable<List<AbaseBean>> {
        val uiData = (viewModel.uiData.value)!!
        uiData.systemDatas.postValue(abaseBeans)
        return Observable.just(abaseBeans)
    }
}
