/*
 * Loads the current app's videos with download state 5 from the local object store and publishes
 * them through live data, or a fixed message on failure.
 */
package com.fenvatec.ksbao.moduleone.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import app.data.DbStore
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import io.objectbox.rx.RxQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ErrorTwoViewModel : BaseViewModelB() {

    private val userInfoCache by lazy {
        UserInfoCache.get()
    }

    var uiData = MutableLiveData<List<DbVideoBean>>()

    val errMsg = MutableLiveData<String>()

    /**
     * 查询当前应用下载状态为 5 的视频
     */
    fun initData(){
        // Matches both the cached user's app ID, converted to Long, and download state 5, so
        // videos of other apps are excluded.
        val query = DbStore.getBoxStore().boxFor(DbVideoBean::class.java).query()
            .equal(DbVideoBean_.appID, userInfoCache.appID.toLong())
            .equal(DbVideoBean_.downloadState, 5L)
            .build()
        // RxQuery emits the result list again whenever the box changes, so uiData keeps updating
        // until the subscription is disposed.
        val disposable = RxQuery.observable(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uiData.value = it
            }, {
                errMsg.value = "获取数据失败"
            })
        addDisposable(disposable)
    }
}
