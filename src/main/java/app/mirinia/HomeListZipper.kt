/*
 * Zip combiner that posts the fetched UI items to the view model's home list LiveData. It returns
 * the function point bean unchanged, so it still flows downstream.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.BiFunction

/**
 * 合并功能点数据并绑定到首页列表
 */
class HomeListZipper(private val functionMapper: HomeFunctionMapper) :
    BiFunction<FunctionPointBean.DataBean, List<MiriNiaUiBean>, FunctionPointBean.DataBean> {

    override fun apply(t1: FunctionPointBean.DataBean, t2: List<MiriNiaUiBean>): FunctionPointBean.DataBean {
        //绑定功能点数据
        val mainUiBean = functionMapper.viewModel.uiData.value!!
        // postValue hands the list to the main thread, so this may run on any scheduler.
        mainUiBean.homeListDatas.postValue(t2)
        return t1
    }
}
