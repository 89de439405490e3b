package com.norvetec.baodian.mvp.ui.activity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import com.norvetec.baodian.R

/** A dialog with one text box: submit hands the text to onSubmit and closes it. */
abstract class EasyDialog<T>(context: Context) : Dialog(context) {
    abstract class CallBack<T> {
        abstract fun onSubmit(t: T)
    }

    var dialogCallBack: CallBack<T>? = null

    init {
        setContentView(R.layout.dialog_easy)
        findViewById<View>(R.id.easy_submit).setOnClickListener {
            onSubmit(findViewById<EditText>(R.id.easy_input).text.toString().trim())
            dismiss()
        }
    }

    abstract fun onSubmit(text: String)
}
