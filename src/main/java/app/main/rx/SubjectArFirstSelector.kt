/*
 * Reduces an ArBean list to exactly one emission: the entry with the highest vnorder, or a newly
 * constructed bean when the list is empty.
 */
package app.main.rx

import com.norvetec.baodian.entity.SubjectBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 取按 vnorder 降序排序后的第一条 ArBean；列表为空时返回新建的 ArBean。
 */
object SubjectArFirstSelector : Function<List<SubjectBean.DataBean.ArBean>, Observable<SubjectBean.DataBean.ArBean>> {
    override fun apply(it: List<SubjectBean.DataBean.ArBean>): Observable<SubjectBean.DataBean.ArBean> {
        return when {
            it.isEmpty() -> {
                Observable.just(SubjectBean.DataBean.ArBean())
            }
            it.size == 1 -> {
                Observable.just(it[0])
            }
            else -> {
                // sortedWith returns a sorted copy, so the input is left unchanged. For vnorder 2,
                // 7, 4 it picks 7, and on ties the earlier entry wins.
                Observable.just(it.sortedWith(ArVnOrderComparator)[0])
            }
        }
    }
}
