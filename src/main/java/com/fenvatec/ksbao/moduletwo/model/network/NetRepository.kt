/*
 * Builds its own Retrofit client for each instance and exposes three calls that pass full URLs and
 * caller-built query maps to NetService. The two list calls are suspend functions and must run
 * inside a coroutine. getUserDoRecord returns an Observable that sends nothing until something
 * subscribes to it.
 */
package com.fenvatec.ksbao.moduletwo.model.network

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeBean
import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeTwoBean
import com.fenvatec.ksbao.moduletwo.model.entity.UserRecordBean
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetRepository {

    /**
     * The three interceptors are application interceptors, so a request passes through them in the
     * order added. The Gson converter parses every response body, and the RxJava2 call adapter is
     * what allows getUserDoRecord to return an Observable.
     */
    private val netService: NetService = Retrofit.Builder().baseUrl("https://your.api.url/")
        .client(OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(ServerInterceptor())
            .build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(NetService::class.java)

    /**
     * Both list calls hit the same endpoint: the caller's query map decides what comes back, and
     * the return type decides whether Gson parses a list of books or a single chapter tree.
     */
    suspend fun getExamOldAnalyzeData(map: Map<String, String>): BaseResponseBean<List<ExamOldAnalyzeBean>> =
        netService.getExamOldAnalyzeData("https://exam.service.example/api/examOldAnalyze/getlist", map)

    suspend fun getExamOldAnalyzetTwoData(map: Map<String, String>): BaseResponseBean<ExamOldAnalyzeTwoBean> =
        netService.getExamOldAnalyzetTwoData("https://exam.service.example/api/examOldAnalyze/getlist", map)

    fun getUserDoRecord(map: Map<String, String>): Observable<BaseResponseBean<UserRecordBean>> =
        netService.getUserDoRecord("https://exam.service.example/api/examOldAnalyze/getUserRecord", map)
}
