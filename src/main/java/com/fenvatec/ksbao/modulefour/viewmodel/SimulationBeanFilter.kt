/*
 * Numbers the items in place by position, so a three-item list gets currentNum 1, 2, 3, and
 * re-emits that same list object as one Observable value.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 列表项按顺序编号(第几集), 从1开始
 */
object SimulationBeanFilter : Function<List<AbaseBean>, Observable<List<AbaseBean>>> {
    override fun apply(list: List<AbaseBean>): Observable<List<AbaseBean>> {
        list.forEachIndexed { index, bean -> bean.currentNum = index + 1 }
        return Observable.just(list)
    }
}
