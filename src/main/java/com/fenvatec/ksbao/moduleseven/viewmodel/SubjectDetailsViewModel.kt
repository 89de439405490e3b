/*
 * Loads the subjects of one exam class and switches the user to one of them. loadSubjects uses an
 * RxJava request observed on the main thread and posts either to subjectList or to state.
 * switchSubject runs a coroutine that moves its request to Dispatchers.IO and posts to state only
 * when the switch does not go through.
 */
package com.fenvatec.ksbao.moduleseven.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.ClickStatReporter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduleseven.view.SubjectDetailsActivity
import com.jess.arms.integration.AppManager
import com.norvetec.baodian.entity.SubjectBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 考试类别下的科目：读取科目列表，点击后切换到该科目并回到首页
 */
class SubjectDetailsViewModel : BaseViewModelB() {
    private val repository by lazy { NetRepository() }
    private val subjectList = MutableLiveData<List<SubjectBean.DataBean.ArBean>>()
    private val state = MutableLiveData<String>()

    fun subjects(): LiveData<List<SubjectBean.DataBean.ArBean>> = subjectList

    fun states(): LiveData<String> = state

    fun loadSubjects(context: SubjectDetailsActivity) {
        val params = LinkedHashMap<String, String>()
        // The class id comes from the activity, and guid comes from its cached user info.
        params["appID"] = context.ksbClassID.toString()
        params["guid"] = context.userInfoCache.guid
        params["options"] = "1"
        params["agentCode"] = "9080"
        addDisposable(repository.getSubjectInfo(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is posted only when status is 200 and data is present. Any other
                // response posts its msg, and a stream error posts the throwable's message, which
                // may be null.
                if (it.status == 200 && it.data != null) subjectList.value = it.data.ar else state.value = it.msg
            }, { state.value = it.message }))
    }

    /** 通知服务器切换科目，成功后保存科目信息并重新打开首页 */
    fun switchSubject(context: SubjectDetailsActivity, bean: SubjectBean.DataBean.ArBean) {
        val params = LinkedHashMap<String, String>()
        params["appID"] = bean.appID.toString()
        params["appVn"] = bean.vn.toString()
        params["guid"] = context.userInfoCache.guid
        launch {
            try {
                val result = withContext(Dispatchers.IO) { repository.updateUserSubject(params) }
                ClickStatReporter.handleResponse(result, {
                    val userInfoCache = context.userInfoCache
                    // The cache is trimmed first, and then the login info is loaded, given the new
                    // subject's id and names, and saved back.
                    userInfoCache.retainBasicInfo()
                    val loginInfo = userInfoCache.loadLoginInfo()
                    loginInfo.setAppID(bean.appID)
                    loginInfo.setAppEName(bean.appEName)
                    loginInfo.setAppName(bean.appName)
                    loginInfo.setAppCName(bean.cName)
                    userInfoCache.setLoginInfo(loginInfo)
                    // The activities tracked by AppManager are closed and the home screen is
                    // started only after the new login info is stored, so the subject is already
                    // saved when that screen starts.
                    AppManager.getAppManager().killAll()
                    context.startActivity(Intent(context, MainTwoActivity::class.java))
                }, {
                    state.value = result.msg
                })
            } catch (e: Exception) {
                state.value = e.message
            }
        }
    }
}
