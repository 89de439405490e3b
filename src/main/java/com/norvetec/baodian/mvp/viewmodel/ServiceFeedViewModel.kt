/*
 * Backs the help-centre feedback screen and sends what the user types. attachActivity keeps the
 * screen and fills the question bean and the text box from its intent extras. f1Show and f2Show
 * set the visibility of two sections' toggles. submitFeedBack puts the question title in front of
 * the trimmed text and sends it through commitServiceFeedBack, which posts appID, guid, the
 * content and deviceType "1" through FeedbackPresenter, runs its callback on success and toasts
 * the error message on failure. Every method except questionData reads the lateinit activity, so
 * attachActivity has to run first.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import app.presenter.FeedbackPresenter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ServiceQuestionBean
import com.norvetec.baodian.mvp.ui.activity.IMTAG
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity
import io.reactivex.disposables.Disposable

/** Sends help-centre text through the question-feedback upload AnswerFeedBackActivity uses; the server keeps it with the user's feedback. */
fun commitServiceFeedBack(activity: Activity, content: String, done: () -> Unit): Disposable =
        FeedbackPresenter(activity).commitFeedback(hashMapOf<String, Any>("appID" to UserSession.getInstance().appID,
                "guid" to UserSession.getInstance().guid, "feedbackContent" to content, "deviceType" to "1"))
                .subscribe({ done() }, { Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show() })

/** 帮助中心意见反馈：两段说明可展开收起，提交的内容发给服务器 */
class ServiceFeedViewModel : BaseViewModelB() {
    private lateinit var activity: ServiceFeedBackActivity
    private val questionData = MutableLiveData<ServiceQuestionBean>()

    fun questionData(): MutableLiveData<ServiceQuestionBean> = questionData

    fun attachActivity(activity: ServiceFeedBackActivity) {
        this.activity = activity
        // A missing questionId extra gives 0.
        val bean = ServiceQuestionBean(activity.intent.getIntExtra(IMTAG.questionId, 0))
        bean.title.set(activity.intent.getStringExtra(IMTAG.questionFrom))
        questionData.value = bean
        // ServiceSearchListViewModel.submitQuestion passes its search keyword in this extra, so
        // the box opens already holding that text.
        activity.findViewById<EditText>(R.id.fankui_content).setText(activity.intent.getStringExtra(IMTAG.questionInputValue))
    }

    /** close: the first section's close toggle, open: its open toggle */
    fun f1Show(close: Int, open: Int) {
        activity.findViewById<View>(R.id.f1_close).visibility = close
        activity.findViewById<View>(R.id.f1_open).visibility = open
    }

    // Takes View visibility constants like f1Show; passing View.GONE then View.VISIBLE hides the
    // close toggle and shows the open one.
    fun f2Show(close: Int, open: Int) {
        activity.findViewById<View>(R.id.f2_close).visibility = close
        activity.findViewById<View>(R.id.f2_open).visibility = open
    }

    fun submitFeedBack() {
        val text = activity.findViewById<EditText>(R.id.fankui_content).text.toString().trim()
        // Blank or whitespace-only input returns without sending anything or showing a message.
        if (text.isEmpty()) return
        // The sent text is the title, a space and the input: title "常见问题" with "无法登录" gives "常见问题
        // 无法登录"; with no title it starts with a space.
        addDisposable(commitServiceFeedBack(activity, "${questionData.value?.title?.get() ?: ""} $text") {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
            activity.finish()
        })
    }

    fun back() = activity.finish()

    fun onBackKey() = back()
}
