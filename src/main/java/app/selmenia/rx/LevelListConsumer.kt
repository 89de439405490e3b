package app.selmenia.rx

import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean

import io.reactivex.functions.Consumer

class LevelListConsumer(private val owner: InitDataClosure) : Consumer<MutableList<LevelBean>> {
    override fun accept(t: MutableList<LevelBean>) {
        // postValue works from any thread and delivers the list on the main thread.
        owner.outer.viewModel.uiData.postValue(t)
    }
}
