/*
 * Loads the content for a web view screen, choosing the request from the activity's tag. The
 * request runs in a coroutine on the IO dispatcher. On success, the returned data passes through a
 * one-item Rx stream to a consumer that receives this view model; on failure, the response message
 * goes into errMsg. initData must run first, because it sets the lateinit context that info reads.
 */
package com.fenvatec.ksbao.modulethree.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.util.handleResult
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import app.web.viewmodel.injection.AgreementConsumer
import app.web.viewmodel.injection.EventSubmitErrorConsumer
import app.web.viewmodel.injection.ExamGuideConsumer
import app.web.viewmodel.injection.ExamGuideChildInfoScope
import app.web.viewmodel.injection.LoadAgreementScope
import app.web.viewmodel.injection.WebViewScope
import app.web.viewmodel.injection.SubmitTimeErrorConsumer
import app.network.component.DaggerWebComponent
import com.fenvatec.ksbao.modulethree.network.NetRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WebViewViewModel : BaseViewModelB(), LoadAgreementScope, ExamGuideChildInfoScope, WebViewScope {
    @Inject
    lateinit var userInfoCache: UserInfoCache
    /**
     * Set only by initData; reading info or context before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: WebViewActivity
    var abaseBean = MutableLiveData<AbaseBean>()
    /**
     * Returns the same LiveData object as abaseBean, not a copy.
     */
    val resultLiveData get() = abaseBean
    override val outer: WebViewScope get() = this
    override val owner: WebViewViewModel get() = this
    /**
     * Rebuilt on every read from the activity's current userName, with null as the second
     * argument.
     */
    override val info get() = WebViewScope.Info(context.userName, null)
    val errMsg = MutableLiveData<String>()
    /**
     * Created on the first request, not at construction.
     */
    private val repository: NetRepository by lazy { NetRepository() }
    init {
        // Runs at construction, so userInfoCache is filled before initData reads it.
        DaggerWebComponent.builder().build().injectViewModel(this)
    }

    fun initData(context: WebViewActivity) {
        this.context = context
        val postMap = LinkedHashMap<String, String>()
        // A tag that matches no branch sends no request. LinkedHashMap keeps insertion order, so
        // "AgreementPresenterAlready" posts guid, appID, vn in that order.
        when (context.tag) {
            "AgreementPresenterNoWrite" ->{
                postMap["appID"] = context.appID.toString()
                postMap["vn"] = context.vn.toString()
                loadAgreement(context, postMap)
            }
            "AgreementPresenterAlready" ->{
                postMap["guid"] =userInfoCache.getGuid()
                postMap["appID"] = context.appID.toString()
                postMap["vn"] = context.vn.toString()
                loadAgreement(context, postMap)
            }
            "QuickLoginPresenterAgreement" ->{
                // Takes appID from the injected cache rather than from the activity, unlike the
                // other agreement branches.
                postMap["appID"] = userInfoCache.getAppID().toString()
                postMap["vn"] = context.vn.toString()
                loadAgreement(context, postMap)
            }
            "ExamGuideTwoPresenter" ->{
                // Builds its own map, so the postMap above stays unused on this path.
                getExamGuideChildInfo(context)
            }
            "UserBuyPresenter" ->{
                postMap["appID"] = context.appID.toString()
                postMap["vn"] = context.vn.toString()
                loadAgreement(context, postMap)
            }
        }
    }

    private fun getExamGuideChildInfo(context: WebViewActivity) {
        val postMap = LinkedHashMap<String, String>()
        postMap["appEName"] = userInfoCache.getAppEName()
        // Requires context.data to be non-null; otherwise !! throws before any request is sent.
        postMap["lastMenuID"] = context.data!!.getID().toString()
        launch {
            // The repository call runs off the main thread; handleResult runs after the coroutine
            // resumes from withContext.
            val response = withContext(Dispatchers.IO) {
                repository.getExamGuideChildInfo(postMap)
            }
            handleResult(response, {
                // Emits the already-fetched data once; observeOn makes the consumer run on the
                // main thread.
                val disposable = Observable.just(response.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ExamGuideConsumer(this@WebViewViewModel), SubmitTimeErrorConsumer)
                // Registered through addDisposable so the subscription can be disposed along with
                // the view model.
                addDisposable(disposable)
            }, {
                errMsg.value = response.msg
            })
        }
    }

    /**
     * Same fetch-then-dispatch flow as getExamGuideChildInfo, but with the agreement consumer and
     * its error consumer.
     */
    private fun loadAgreement(context: WebViewActivity, map: MutableMap<String, String>) {
        launch {
            val response = withContext(Dispatchers.IO) {
                repository.getAgreement(map)
            }
            handleResult(response, {
                val disposable = Observable.just(response.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AgreementConsumer(this@WebViewViewModel), EventSubmitErrorConsumer)
                addDisposable(disposable)
            }, {
                errMsg.value = response.msg
            })
        }
    }

}
