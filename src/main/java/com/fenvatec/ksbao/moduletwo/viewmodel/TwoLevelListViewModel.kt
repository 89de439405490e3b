/*
 * Loads a two-level chapter list for a book. initData turns the screen tag into a request type and
 * builds request parameters from the user session. It fetches on the IO dispatcher inside a
 * coroutine. On success, the response data runs through an RxJava chain of ChildsFlatten,
 * ChapterToLevelMapper and LevelRecordFetcher, and LevelListConsumer receives the result. On
 * failure, the response message goes to errMsg.
 */
package com.fenvatec.ksbao.moduletwo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.UserSession as UserInfoCache
import app.data.ClickStatReporter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.model.network.NetRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selmenia.rx.ChapterToLevelMapper
import app.selmenia.rx.ChildsFlatten
import app.selmenia.rx.LevelListConsumer
import app.selmenia.rx.LevelRecordFetcher
import app.selmenia.rx.ThrowableLogConsumer

class TwoLevelListViewModel : BaseViewModelB() {

    var type = ""


    /**
     * For example, tag "SprintBefExam" sends type "14". An unknown tag on a first call sends an
     * empty type.
     */
    fun initData(tag: String, bookID: Int, userInfoCache: UserInfoCache) {
        this.userInfoCache = userInfoCache
        type = when (tag) {
            "ExamOldAnalyze" -> {
                "13"
            }
            "SprintBefExam" -> {
                "14"
            }
            // any other tag keeps the current type
            else -> type
        }
        // The permission check always uses "ExamOldAnalyze", whichever tag was passed.
        val fpPermission = userInfoCache.hasFpPermission("ExamOldAnalyze")
        showProgress = fpPermission
        val params: MutableMap<String, String> = LinkedHashMap()
        params["guid"] = userInfoCache.guid
        params["appID"] = userInfoCache.appID.toString()
        params["type"] = type
        params["hierarchy"] = "1"
        params["bookID"] = bookID.toString()
        launch {
            // The request runs off the main thread, and the coroutine resumes afterwards in the
            // launch context.
            val response = withContext(Dispatchers.IO) {
                repository.getExamOldAnalyzetTwoData(params)
            }
            ClickStatReporter.handleResponse(response,
                onSuc = {
                    val disposable = Observable.just(response.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(ChildsFlatten)
                        .flatMap(ChapterToLevelMapper(this@TwoLevelListViewModel))
                        .toList().toObservable()
                        .flatMap(LevelRecordFetcher(this@TwoLevelListViewModel))
                        .subscribe(
                            LevelListConsumer(this@TwoLevelListViewModel),
                            ThrowableLogConsumer
                        )
                    addDisposable(disposable)
                },
                onFiled = {
                    errMsg.value = response.msg
                })
        }
    }

    /**
     * This is lateinit, so reading it before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfoCache: UserInfoCache
    // members see how far they played; others see which videos are free
    var showProgress = false


    /**
     * The repository is created on first use, which happens inside the IO context in initData.
     */
    val repository by lazy {
        NetRepository()
    }

    var uiData = MutableLiveData<List<LevelBean>>()
    val errMsg = MutableLiveData<String>()

}
