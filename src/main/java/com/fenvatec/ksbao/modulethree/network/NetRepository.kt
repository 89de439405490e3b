/*
 * Fetches agreement data and exam-guide child info through an injected NetService. Each request
 * passes through apiCall, which just awaits the given suspend block. The init block has to run
 * Dagger injection before any request touches netService.
 */
package com.fenvatec.ksbao.modulethree.network

import app.network.component.DaggerNetRepositoryComponent
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.norvetec.baodian.entity.AgreementInfoBean
import javax.inject.Inject

class NetRepository {

    @Inject
    lateinit var netService: NetService
    /**
     * Injection runs in the constructor, so netService is set before any suspend call. Reading the
     * lateinit field earlier would throw UninitializedPropertyAccessException.
     */
    init {
        val createBuilder = DaggerNetRepositoryComponent.builder().build()
        createBuilder.injectRepository(this)
    }

    /**
     * Invokes the block and returns its response as is, so any exception it throws reaches the
     * caller.
     */
    suspend fun <T> apiCall(call: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
        return call()
    }
    suspend fun getAgreement(map: Map<String, String>): BaseResponseBean<AgreementInfoBean.DataBean> = apiCall { netService.getAgreement("https://user-api.example/api/newauth/html", map) }

    suspend fun getExamGuideChildInfo(map: Map<String, String>): BaseResponseBean<String> =
        apiCall { netService.getExamGuideChildInfo("https://exam-api.example/api/testInfoMenu/testInfoHtml", map) }
}
