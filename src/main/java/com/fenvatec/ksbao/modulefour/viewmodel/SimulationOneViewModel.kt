/*
 * Fetches the current user's simulation list and exposes it through LiveData. initData builds
 * request parameters from the injected user cache and runs the repository call on the IO
 * dispatcher inside launch. It then hands the response to handleResult with a success lambda and a
 * failure lambda. The success path reshapes the list into uiData, and the failure path puts the
 * response message into errMsg.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.util.handleResult
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import io.reactivex.Observable
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimulationOneViewModel : BaseViewModelB(){
    @Inject
    lateinit var userInfoCache: UserInfoCache
    private val repository by lazy { NetRepository() }
    lateinit var context: SimulationOneActivity
    var uiData= MutableLiveData<List<AbaseBean>>()
    val errMsg=MutableLiveData<String>()

    /**
     * Injection runs in the constructor, so userInfoCache is set before initData reads it.
     */
    init {
        InjectorComponent.builder().build().inject(this)
    }

    fun initData(context: SimulationOneActivity){
        this.context = context

        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["guid"] = userInfoCache.getGuid()
        paramsMap["appEName"] =
            userInfoCache.getAppEName()
        paramsMap["userName"] = userInfoCache.getUserPhone()
        launch {
            val baseResponse = withContext(Dispatchers.IO) {
                repository.getOneSimulationData(paramsMap)
            }
            handleResult(baseResponse, {

                // The chain flattens data.list into single items and types each as AbaseBean. It
                // then collects them back into one List, so observers get the whole list in a
                // single update.
                val disposable=
                Observable.just(baseResponse.data)
                    .flatMap { Observable.fromIterable(it.list) }
                .flatMap { Observable.just<AbaseBean>(it) }
                .toList()
                .toObservable()
                .subscribe({
                    uiData.value = it
                }, {
                    // An error inside the chain reports the server's message, not the exception's.
                    errMsg.value = baseResponse.msg
                })
                addDisposable(disposable)

            }, {
                errMsg.value=baseResponse.msg
            })
        }
    }



}
