/*
 * Zip combiner for ExtendFunctionLoader. It posts the loaded extension UI beans to the owner's
 * view model and returns the function point bean unchanged. If uiData holds no value, the list is
 * dropped and the bean still passes.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.BiFunction

class ExtendFpMerger(private val owner:ExtendFunctionLoader) :
    BiFunction<FunctionPointBean.DataBean, List<MiriNiaUiBean>, FunctionPointBean.DataBean> {
    override fun apply(t1: FunctionPointBean.DataBean, t2: List<MiriNiaUiBean>): FunctionPointBean.DataBean {
        owner.viewModel.uiData.value?.let { it.extendFpDatas.postValue(t2) }
        return t1
    }

}
