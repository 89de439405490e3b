/*
 * Retrofit interface returning a list of ExamOldAnalyzeBean, an ExamOldAnalyzeTwoBean and a
 * UserRecordBean. Each method takes the full URL through @Url, which overrides the base URL, and
 * sends each map entry as a query parameter.
 */
package com.fenvatec.ksbao.moduletwo.model.network

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeBean
import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeTwoBean
import com.fenvatec.ksbao.moduletwo.model.entity.UserRecordBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Two methods are suspend functions and one returns an Observable, so the Retrofit instance behind
 * this interface needs the RxJava2 call adapter for that last one.
 */
interface NetService {
    //真题解析、考前模考：书目（hierarchy=0）
    @GET
    suspend fun getExamOldAnalyzeData(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<ExamOldAnalyzeBean>>

    //书目下的章节（hierarchy=1）
    @GET
    suspend fun getExamOldAnalyzetTwoData(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<ExamOldAnalyzeTwoBean>

    //上次学到的书目、章节
    @GET
    fun getUserDoRecord(@Url url: String, @QueryMap map: Map<String, String>): Observable<BaseResponseBean<UserRecordBean>>
}
