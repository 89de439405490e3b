/*
 * Click handler for the question details screen. It reads the question currently held by the view
 * model and opens the feedback screen with that question's id and title as extras.
 */
package com.app.main.mvp.ui.activity

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.IMTAG
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity
import com.norvetec.baodian.mvp.ui.activity.startActivity

/** Opens the feedback form about the question shown. */
class FeedBackClickListener(private val activity: QuestionDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The value is null until a question has loaded; both extras are then passed as null
        // rather than failing.
        val question = activity.viewModel.questionDetail().value
        // Title is read with get(), so the extra carries the string and not its holder.
        activity.startActivity<ServiceFeedBackActivity>(IMTAG.questionId to question?.questionId, IMTAG.questionFrom to question?.title?.get())
    }
}
