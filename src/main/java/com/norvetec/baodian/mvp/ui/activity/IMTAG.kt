package com.norvetec.baodian.mvp.ui.activity

/** Intent extras of the help-centre screens. */
object IMTAG {
    const val questionInputValue = "questionInputValue"
    const val questionFrom = "questionFrom"
    const val questionId = "questionId"
}
