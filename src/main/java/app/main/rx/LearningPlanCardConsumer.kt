/*
 * Stores an emitted AbaseBean as the main view model's learningPlanDatas, first adding the "3,"
 * marker to homeAdapterSize once if that value is non-null.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class LearningPlanCardConsumer(
    private val viewModel: MainViewModel
) : Consumer<AbaseBean> {
    override fun accept(bean: AbaseBean) {
        viewModel.getData().value!!
            .homeAdapterSize.value?.let {
                // The check keeps repeated emissions from growing the string: "1,2," becomes
                // "1,2,3," and then stays so.
                if (!it.contains("3,")) {
                    viewModel.getData().value!!.homeAdapterSize.value = it
                        .append("3,")
                }
            }
        viewModel.getData().value!!.learningPlanDatas.value = bean
    }
}
