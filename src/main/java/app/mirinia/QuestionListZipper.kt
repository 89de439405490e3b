/*
 * Zip combiner that posts the fetched UI items to the view model's question list LiveData from any
 * thread. It returns the function point bean unchanged. It requires uiData to hold a value, or the
 * !! throws.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.BiFunction

/**
 * 合并功能点数据并绑定到题目列表
 */
class QuestionListZipper(private val questionMapper:QuestionFunctionMapper)
    : BiFunction<FunctionPointBean.DataBean, List<MiriNiaUiBean>, FunctionPointBean.DataBean> {

    override fun apply(t1: FunctionPointBean.DataBean, t2: List<MiriNiaUiBean>): FunctionPointBean.DataBean {
        //绑定功能点数据
        val mainUiBean = questionMapper.viewModel.uiData.value!!
        mainUiBean.questionListDatas.postValue(t2)
        return t1
    }
}
