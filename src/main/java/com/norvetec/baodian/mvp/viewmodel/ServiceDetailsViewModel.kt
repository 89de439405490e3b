/*
 * Shows one help question and lets the user ask about it. The questionId comes from the intent,
 * with 0 when it is missing. The bean is published at once and filled in place when the reply
 * arrives.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.data.handle
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceQuestionBean
import com.norvetec.baodian.mvp.ui.activity.FeedBackBean
import com.norvetec.baodian.mvp.ui.activity.IMTAG
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 帮助中心问题详情：按 id 取问题和解答；可就此提问 */
class ServiceDetailsViewModel : BaseViewModelB() {
    private lateinit var activity: QuestionDetailsActivity
    private val netRepository: NetRepository by lazy { NetRepository() }
    private val questionDetail = MutableLiveData<ServiceQuestionBean>()

    fun questionDetail(): MutableLiveData<ServiceQuestionBean> = questionDetail

    fun bindActivity(activity: QuestionDetailsActivity) {
        this.activity = activity
        val bean = ServiceQuestionBean(activity.intent.getIntExtra(IMTAG.questionId, 0))
        questionDetail.value = bean
        launchGo {
            val result = withContext(Dispatchers.IO) { netRepository.getServiceQuestions(mapOf("id" to bean.questionId.toString())) }
            handle(result, onSuc = {
                result.data?.firstOrNull()?.let {
                    bean.title.set(it.title)
                    bean.content.set(it.content)
                }
            }, onFiled = {})
        }
    }

    /**
     * The question title and the feedback content are joined with a space, and the toast lambda is
     * passed to commitServiceFeedBack as its last argument.
     */
    fun askQuestion(t: FeedBackBean) = commitServiceFeedBack(activity, "${questionDetail.value?.title?.get()} ${t.content}") {
        Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
    }
}
