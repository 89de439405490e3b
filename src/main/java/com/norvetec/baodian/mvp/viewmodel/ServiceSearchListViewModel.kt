/*
 * Loads the help-centre questions matching the keyword passed in the intent, and lets the user
 * open one or ask a new question. attachActivity stores the screen, reads the keyword and fetches
 * the list off the main thread; results land in the nested searchList of centerData.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.handle
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceCenterBean
import com.norvetec.baodian.mvp.ui.activity.IMTAG
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity
import com.norvetec.baodian.mvp.ui.activity.startActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 帮助中心搜索结果：标题含所给字的问题；没找到可以直接提问 */
class ServiceSearchListViewModel : BaseViewModelB() {
    private lateinit var activity: ServiceQuestionListActivity
    private val netRepository: NetRepository by lazy { NetRepository() }
    /**
     * Starts with a bean so the !! below always has one to write into.
     */
    private val centerData = MutableLiveData<ServiceCenterBean>().apply { value = ServiceCenterBean() }
    private var keyWord = ""

    fun centerData(): MutableLiveData<ServiceCenterBean> = centerData

    fun attachActivity(activity: ServiceQuestionListActivity) {
        this.activity = activity
        // A missing extra becomes an empty keyword, which is still sent.
        keyWord = activity.intent.getStringExtra(IMTAG.questionInputValue) ?: ""
        launchGo {
            // The request runs on the IO dispatcher; handle runs after withContext has returned to
            // the coroutine's own context.
            val result = withContext(Dispatchers.IO) { netRepository.getServiceQuestions(mapOf("keyWord" to keyWord)) }
            // A failed request is ignored and searchList keeps its previous value.
            handle(result, onSuc = { centerData.value!!.searchList.value = result.data }, onFiled = {})
        }
    }

    fun openQuestion(id: Int) = activity.startActivity<QuestionDetailsActivity>(IMTAG.questionId to id)

    /**
     * Carries the keyword and the fixed title "常见问题" to the feedback screen, which pre-fills its
     * box and sends "常见问题 " plus the text.
     */
    fun submitQuestion() = activity.startActivity<ServiceFeedBackActivity>(IMTAG.questionInputValue to keyWord, IMTAG.questionFrom to "常见问题")
}
