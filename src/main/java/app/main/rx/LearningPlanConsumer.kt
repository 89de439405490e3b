/*
 * Publishes the plan bean into learningPlanDatas. The !! throws if getData() holds no value yet.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class LearningPlanConsumer(private val viewModel: MainViewModel) : Consumer<AbaseBean> {
    override fun accept(it: AbaseBean) {
        viewModel.getData().value!!.learningPlanDatas.value = it
    }
}
