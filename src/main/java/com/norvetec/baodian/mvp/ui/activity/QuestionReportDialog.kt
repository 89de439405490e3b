package com.norvetec.baodian.mvp.ui.activity

import android.app.Activity
import android.widget.Toast
import com.norvetec.baodian.mvp.viewmodel.commitServiceFeedBack

/** Reports a help-centre question: what is typed is sent, headed by the tag that says where it comes from. */
class QuestionReportDialog(private val activity: Activity) : EasyDialog<String>(activity) {
    private var tag = ""

    init {
        setTitle("举报")
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun reportQuestion(questionId: Int) {
        setTag("问题 $questionId")
        show()
    }

    override fun onSubmit(text: String) {
        commitServiceFeedBack(activity, "$tag $text") { Toast.makeText(activity, "举报成功", Toast.LENGTH_SHORT).show() }
    }
}
