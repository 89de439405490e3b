/*
 * Builds one fresh AbaseBean per catalogue entry and emits it alone, so a flatMap over the entries
 * yields one bean each.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.model.entity.OneSimulationVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 视频目录项转为列表项: 只带 id 和视频名
 */
object SimulationBeanMapper : Function<OneSimulationVideoBean, Observable<AbaseBean>> {
    override fun apply(it: OneSimulationVideoBean): Observable<AbaseBean> {
        return Observable.just(AbaseBean().also { bean ->
            bean.id = it.id
            // SimulationBeanWithVideoMapper later matches cached videos against this name.
            bean.name = it.videoName
        })
    }
}
