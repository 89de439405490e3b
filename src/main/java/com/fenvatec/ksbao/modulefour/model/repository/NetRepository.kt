/*
 * Fetches batch download info, the first mock exam paper and its video menu. Each method calls the
 * injected NetService with a fixed full URL and the caller's parameter map. The call is wrapped in
 * apiCall, which simply invokes the suspend lambda and returns its result, so any exception from
 * the service reaches the caller.
 */
package com.fenvatec.ksbao.modulefour.model.repository

import app.di.component.DaggerNetRepositoryComponent
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.fenvatec.ksbao.modulefour.model.entity.OneSimulationVideoBean
import com.fenvatec.ksbao.modulefour.model.entity.SimulationOneBean
import javax.inject.Inject

class NetRepository {

    @Inject
    lateinit var netService: NetService

    /**
     * Injection runs at construction, so netService is set before any request method uses it.
     */
    init {
        DaggerNetRepositoryComponent.builder()
            .build()
            .inject(this)

    }

    suspend fun <T : Any> apiCall(call: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
        return call()
    }

    /**
     * 批量下载接口
     */
    suspend fun getDownloadInfo(map: Map<String, String>):BaseResponseBean<List<VideoLevelBean.DataBean>>{
        return apiCall {
            netService.getDownloadInfo("https://video.example/api/video/batch/download",map)
        }
    }

    /**
     * 获取一模模拟试卷
     */
    suspend fun getOneSimulationData(map: Map<String, String>):BaseResponseBean<SimulationOneBean.DataBean>{
        return apiCall {
            netService.getOneSimulationData("https://exam.example/api/yimotest/gettest",map)
        }
    }

    /**
     * 获取一模视频目录
     */
    suspend fun getOneSimulationTwo(map: Map<String, String>):BaseResponseBean<List<OneSimulationVideoBean>>{
        return apiCall {
            netService.getOneSimulationTwo("https://video.example/api/teachers/getmenus",map)
        }
    }
}
