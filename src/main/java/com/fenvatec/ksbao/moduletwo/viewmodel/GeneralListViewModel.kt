/*
 * Loads a list of exam papers for the current user and hands it to observers. initData must be
 * called first: it stores the user cache and, for the two known tags, starts a request for paper
 * type 13 or 14. The network call runs on the IO dispatcher inside launchUI.
 * ClickStatReporter.handleResponse gets two callbacks: the first runs the result through an RxJava
 * chain ending in ExamListConsumer, and the second posts the response message to errMsg.
 */
package com.fenvatec.ksbao.moduletwo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import app.data.ClickStatReporter
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeBean
import com.fenvatec.ksbao.moduletwo.model.network.NetRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selmenia.rx.BookToBaseBean
import app.selmenia.rx.ErrorLogConsumer
import app.selmenia.rx.ExamListConsumer
import app.selmenia.rx.ListToObservable
import app.selmenia.rx.RecordZipFunction

/**
 * 考研真题
 * 模考也重复使用
 */
class GeneralListViewModel : BaseViewModelB() {
    /**
     * Created lazily, on the first request.
     */
    val repository by lazy { NetRepository() }

    val isShow = MutableLiveData<Boolean>()
    val listData = MutableLiveData<List<AbaseBean>>() //列表数据
    //本地用户信息
    lateinit var userInfoCache: UserInfoCache
    // the paper type of the list (13 exams, 14 mock exams); the record request sends it too
    var type = ""
    val errMsg = MutableLiveData<String>()

    fun initData(tag: String, userInfoCache: UserInfoCache) {
        this.userInfoCache = userInfoCache
        // A tag other than these two sends no request, and type stays empty.
        when (tag) {
            "ExamOldAnalyze" -> {
                initExamOldAnalyze("13") //试卷类型13，标识为考试
            }
            "SprintBefExam" -> {
                initExamOldAnalyze("14") //试卷类型14，标识为模考
            }
        }
    }



    private fun initExamOldAnalyze(type: String) {
        // Stored on the view model before the request, so any later step given this view model
        // sees the same type.
        this.type = type
        // A LinkedHashMap keeps the parameters in the order they are added.
        val map = LinkedHashMap<String, String>()
        map.put("guid", userInfoCache.guid)
        map.put("appID", userInfoCache.appID.toString())
        map.put("type", type)
        // The hierarchy is always sent as "0".
        map.put("hierarchy", "0")
        launchUI {
            val examOldAnalyzeResult: BaseResponseBean<List<ExamOldAnalyzeBean>> =
                withContext(Dispatchers.IO) { repository.getExamOldAnalyzeData(map) }
            ClickStatReporter.handleResponse(examOldAnalyzeResult, {
                // The chain flattens the list, converts each item with BookToBaseBean and collects
                // the results again. It then passes the list to RecordZipFunction with this view
                // model, and any error goes to ErrorLogConsumer.
                val disposable: Disposable = Observable.just(examOldAnalyzeResult.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(ListToObservable)
                        .flatMap(BookToBaseBean)
                        .toList()// 生成List<AbaseBean>
                        .toObservable()// 再次转化为Observable<List<AbaseBean>>用于下一个map操作过程
                        .flatMap(RecordZipFunction(this@GeneralListViewModel))
                        .subscribe(ExamListConsumer(this@GeneralListViewModel), ErrorLogConsumer)
                // Passes the subscription to the base class through addDisposable.
                addDisposable(disposable)
            }, {
                errMsg.value = examOldAnalyzeResult.msg
            })
        }
    }



}
