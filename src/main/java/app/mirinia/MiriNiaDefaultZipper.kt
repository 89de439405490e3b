/*
 * Zip function that publishes the default list to the view model's defaultFpDatas. It then passes
 * the DataBean on unchanged.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.BiFunction

class MiriNiaDefaultZipper(private val loader: FunctionPointLoader) : BiFunction<FunctionPointBean.DataBean, List<MiriNiaUiBean>, FunctionPointBean.DataBean> {
    override fun apply(t1: FunctionPointBean.DataBean, t2: List<MiriNiaUiBean>): FunctionPointBean.DataBean {
        // If uiData holds no value, nothing is posted, but the DataBean is still returned.
        loader.viewModel.uiData.value?.let {
            // postValue is the LiveData call that may be used off the main thread, so this zip can
            // run on a background scheduler.
            it.defaultFpDatas.postValue(t2)
        }
        return t1
    }
}
