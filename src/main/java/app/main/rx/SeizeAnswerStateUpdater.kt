/*
 * Merges one server answer record into the view model's otherDatas. Every item whose allTestID
 * matches takes the record's childTableID, an answer state and its parsed lastReplyTime. The
 * list's first item is then emitted whether or not anything matched.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel

import app.mirinia.DateUtil

import io.reactivex.Observable
import io.reactivex.functions.Function

class SeizeAnswerStateUpdater(val seizeViewModel: SeizeSixtyTwoViewModel) : Function<SeizeSixtyTwoBean.DataBean.InfoBean, Observable<BbaseBean>> {

    override fun apply(it: SeizeSixtyTwoBean.DataBean.InfoBean): Observable<BbaseBean> {
        seizeViewModel.uiData.otherDatas.forEach { item ->
            if (item.allTestID == it.allTestID) {
                item.childTableID = it.childTableID
                // A null answer, or a string other than the three below, gives state 1; "已阅" gives
                // 2, "需牢记" 3 and "过" 4.
                if (it.userAnswer == null) {
                    item.state.set(1)
                } else {
                    timber.log.Timber.d("" + it.userAnswer.toString())
                    // A non-null answer that is not a String leaves the state as it was, though
                    // lastReplyTime is still updated.
                    if (it.userAnswer is String) {
                        if (it.userAnswer == "已阅") {
                            item.state.set(2)
                        } else if (it.userAnswer == "需牢记") {
                            item.state.set(3)
                        } else if (it.userAnswer == "过") {
                            item.state.set(4)
                        } else {
                            item.state.set(1)
                        }
                    }
                }
                item.lastReplyTime = DateUtil.parseTime(it.lastReplyTime)
            }
        }
        // An empty otherDatas makes this index throw.
        return Observable.just(seizeViewModel.uiData.otherDatas[0])
    }
}
