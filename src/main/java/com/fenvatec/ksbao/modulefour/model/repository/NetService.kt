/*
 * Retrofit API for module four's simulation and download data. All three calls are suspend
 * functions that take their full URL at runtime through @Url. The download call sends its map as
 * query parameters, and the two simulation calls send theirs as the request body.
 */
package com.fenvatec.ksbao.modulefour.model.repository

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.fenvatec.ksbao.modulefour.model.entity.OneSimulationVideoBean
import com.fenvatec.ksbao.modulefour.model.entity.SimulationOneBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetService {
    //批量下载
    @GET
    suspend fun getDownloadInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<VideoLevelBean.DataBean>>

    //一模模拟试卷
    @POST
    suspend fun getOneSimulationData(@Url url: String, @Body map: Map<String, String>): BaseResponseBean<SimulationOneBean.DataBean>

    //一模视频目录
    @POST
    suspend fun getOneSimulationTwo(@Url url: String, @Body map: Map<String, String>): BaseResponseBean<List<OneSimulationVideoBean>>
}
