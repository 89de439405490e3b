package com.norvetec.baodian.mvp.ui.activity

import android.content.Context

/** Opens when built; nameType 2 asks a question, any other gives feedback. What is typed goes to dialogCallBack. */
class LessonFeedBackDialog(context: Context) : EasyDialog<FeedBackBean>(context) {
    var nameType = 1
        set(value) {
            field = value
            setTitle(if (value == 2) "我要提问" else "我要反馈")
        }

    init {
        show()
    }

    override fun onSubmit(text: String) {
        dialogCallBack?.onSubmit(FeedBackBean(text))
    }
}
