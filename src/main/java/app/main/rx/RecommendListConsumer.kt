package app.main.rx

import com.norvetec.baodian.entity.RecommendUiBean
import io.reactivex.functions.Consumer

class RecommendListConsumer(private val owner: RecommendCourseCallback) : Consumer<MutableList<RecommendUiBean>> {
    override fun accept(it: MutableList<RecommendUiBean>) {


        // postValue can be called off the main thread. The update is delivered later.
        owner.outer.viewModel.uiData.value!!.recommendDatas.postValue(it)
    }
}
