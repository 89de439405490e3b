/*
 * Loads the simulation list for a SimulationListActivity and adds video download info as cached
 * tasks. initData builds a request map from the injected UserSession and the activity's lastName,
 * and fetches it on the IO dispatcher. It then runs the data through an RxJava chain whose success
 * and error handlers are given this view model. getDataForNet follows the same pattern for one
 * video. Failures from either request are posted to errMsg. initData must run before anything
 * reads context.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import androidx.lifecycle.MutableLiveData
import app.log.Logger
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import app.data.CacheTaskManager
import app.data.UserSession
import com.fenvatec.ksbao.baselib.util.handleResult
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimulationListViewModel : BaseViewModelB() {
    @Inject
    lateinit var userInfoCache: UserSession
    /**
     * Set only by initData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SimulationListActivity
    var uiData: MutableLiveData<List<AbaseBean>> = MutableLiveData()
    /**
     * Created on first use, when the first request runs.
     */
    private val repository: NetRepository by lazy {
        NetRepository()
    }

    /**
     * Runs at construction, so userInfoCache is set before either request reads guid, appID or
     * userPhone.
     */
    init {
        // Injects userInfoCache
        InjectorComponent.builder().build().inject(this)
    }

    fun initData(context: SimulationListActivity) {
        this.context = context
        val map: MutableMap<String, String> = mutableMapOf()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = "3"
        map["bookName"] = context.lastName

        launch {
            // withContext suspends until the repository call returns, so handleResult always sees
            // a finished result.
            val getDataRet = withContext(Dispatchers.IO) {
                repository.getOneSimulationTwo(map)
            }
            // On success, each item is mapped on its own, then gathered by toList into one list.
            // That list is filtered and matched with videos as a whole, and the subscription is
            // handed to addDisposable.
            handleResult(getDataRet,
                onSuccess = {
                    Logger.log(getDataRet.data.toString())
                    Logger.log(getDataRet.data.toString())
                    val disposable =
                        Observable.fromIterable(getDataRet.data)
                            .flatMap(SimulationBeanMapper)
                            .toList()
                            .toObservable()
                            .flatMap(SimulationBeanFilter)
                            .flatMap(SimulationVideoMapper(this@SimulationListViewModel))
                            .subscribe(
                                SimulationSuccessHandler(this@SimulationListViewModel),
                                SimulationErrorHandler(this@SimulationListViewModel)
                            )
                    addDisposable(disposable)
                },
                onError = {
                    errMsg.setValue(getDataRet.msg)
                }
            )
        }
    }
    /**
     * Receives the msg of any failed response from initData or getDataForNet.
     */
    val errMsg: MutableLiveData<String> = MutableLiveData()
    /**
     * Applies SimulationBeanWithVideoMapper(it2) to every item of it1 and emits the results once,
     * as one list. An empty it1 yields one empty list.
     */
    fun mapVideoBeans(
        it1: List<AbaseBean>,
        it2: List<DbVideoBean>
    ): Observable<List<AbaseBean>> {
        return Observable.fromIterable(it1)
            .flatMap(SimulationBeanWithVideoMapper(it2))
            .toList()
            .toObservable()
    }

    /**
     * Sends the same user fields as initData, but with type "10" and the given videoID in place of
     * bookName.
     */
    fun getDataForNet(videoID: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = "10"
        map["videoID"] = videoID
        launch {
            val getDataRet = withContext(Dispatchers.IO) {
                repository.getDownloadInfo(map)
            }
            handleResult(getDataRet, onSuccess = {
                // Stores the download info under the current user's phone
                CacheTaskManager.titleBarHelper.addTasks(userInfoCache.userPhone, "一模练讲评", getDataRet.data)
            },
                onError = {
                    Logger.log(getDataRet.msg)
                    errMsg.setValue(getDataRet.msg)
                })
        }
    }

}
