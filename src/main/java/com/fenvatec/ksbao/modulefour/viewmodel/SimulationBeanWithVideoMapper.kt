/*
 * Flags each item against the cached videos passed in at construction, changing the bean in place
 * before re-emitting it as a single value.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 已缓存的视频显示缓存图标, 且不能再勾选下载
 */
class SimulationBeanWithVideoMapper(private val videos: List<DbVideoBean>) : Function<AbaseBean, Observable<AbaseBean>> {
    override fun apply(bean: AbaseBean): Observable<AbaseBean> {
        // The match is by exact name, so an empty videos list leaves every item uncached and
        // selectable.
        val cached = videos.any { it.videoName == bean.name }
        bean.isShow = cached
        bean.isClick.set(!cached)
        return Observable.just(bean)
    }
}
