/*
 * Supplies the recitePoint chapter list and progress record for the SeizeSixtyActivity screen as
 * Observables. The three cached helpers are injected in the constructor, so both request methods
 * can read user fields from userInfoCache as soon as the model exists. Both requests go through
 * mApiAction and are subscribed on the IO scheduler, which leaves the observing thread to the
 * caller. The ON_DESTROY handler does nothing.
 */
package com.norvetec.baodian.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import app.di.component2.InjectorComponent
import com.norvetec.baodian.entity.Chapter_List_Bean
import com.norvetec.baodian.entity.SeizeSixtyProcessBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SeizeSixtyModel(context: SeizeSixtyActivity) : DbaseModel(context),
    LifecycleObserver {
    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    init {
        // Injection runs in the constructor, so the lateinit fields are set before any request
        // method can read them.
        InjectorComponent.builder().build().inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
    }

    fun getSeizeSixtyLeftListData(): Observable<Chapter_List_Bean> {
        return mApiAction.getSeizeSixtyLeftListData(
            userInfoCache.appEName,
            "recitePoint"
        ).subscribeOn(
            Schedulers.io()
        )
    }

    fun getSeizeSixtyRecordData(): Observable<SeizeSixtyProcessBean> {
        // Request parameters: appID as text, the fixed module name, and the user's guid.
        val map: MutableMap<String, String> = HashMap()
        map["appID"] = userInfoCache.appID.toString()
        map["module"] = "recitePoint"
        map["guid"] = userInfoCache.guid
        return mApiAction.getSeizeSixtyRecordData(map).subscribeOn(Schedulers.io())
    }

}
