/*
 * Works as an RxJava flatMap step: it copies a fetched question's child table ID, and a state
 * derived from its answer, onto the entries in the view model's otherDatas list that share its
 * allTestID. It then emits the list's first entry for the next step in the chain.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class AnswerStateUpdater(private val viewModel: SeizeSixtyTwoViewModel) :
    Function<RememberQuestionBean.DataBean.InfoBean, Observable<BbaseBean>> {
    override fun apply(info: RememberQuestionBean.DataBean.InfoBean): Observable<BbaseBean> {
        // Every entry whose allTestID matches is updated, so duplicate IDs all get the same child
        // table ID and state; a non-String answer leaves state untouched.
        viewModel.uiData.otherDatas.forEach {
            if (it.allTestID == info.allTestID) {
                it.childTableID = info.childTableID
                with(info.userAnswer) {
                    // Null answer: 1. "已阅": 2. "需牢记": 3. "过": 4. Any other value leaves state
                    // unchanged.
                    if (this == null)
                        it.state.set(1)
                    else {
                        if (this is String) {
                            if (this == "已阅") {
                                it.state.set(2)
                            } else if (this == "需牢记") {
                                it.state.set(3)
                            } else if (this == "过") {
                                it.state.set(4)
                            }
                        }
                    }
                }
            }
        }
        // Emits the first entry whichever one matched, so otherDatas must be non-empty, or the
        // index throws inside apply.
        return Observable.just(viewModel.uiData.otherDatas[0])
    }
}
