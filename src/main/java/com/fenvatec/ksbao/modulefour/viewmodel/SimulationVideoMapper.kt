/*
 * Fetches this user's cached videos of one fixed category, keyed by the phone number in
 * userInfoCache, then lets the view model's mapVideoBeans merge them into the list.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import app.data.CacheTaskManager
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 取出当前用户已缓存的一模讲评视频, 与列表合并
 */
class SimulationVideoMapper(private val viewModel: SimulationListViewModel) : Function<List<AbaseBean>, Observable<List<AbaseBean>>> {
    override fun apply(list: List<AbaseBean>): Observable<List<AbaseBean>> {
        val videos = CacheTaskManager.instance.queryVideos(viewModel.userInfoCache.userPhone, "一模练讲评")
        return viewModel.mapVideoBeans(list, videos)
    }
}
