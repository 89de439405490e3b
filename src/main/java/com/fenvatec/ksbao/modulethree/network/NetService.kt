/*
 * Retrofit interface whose suspend methods take a full URL through @Url, which replaces the base
 * URL, and send each map entry as a query parameter.
 */
package com.fenvatec.ksbao.modulethree.network

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.norvetec.baodian.entity.AgreementInfoBean
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetService {
    //获取协议
    @GET
    suspend fun getAgreement(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<AgreementInfoBean.DataBean>

    //考试指南详情
    @GET
    suspend fun getExamGuideChildInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<String>
}
