package app.selmenia.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

class ExamListConsumer(private val owner: InitExamOldAnalyzeClosure) : Consumer<MutableList<AbaseBean>> {
    override fun accept(t: MutableList<AbaseBean>) {
        // An empty list only hides the view. listData keeps its previous contents.
        if (t.isEmpty()) {
            owner.outer.viewModel.isShow.postValue(false)
            return
        }
        owner.outer.viewModel.isShow.postValue(true)
        owner.outer.viewModel.listData.postValue(t)
    }
}
