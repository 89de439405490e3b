/*
 * Click handler for the help-centre question list. It opens the details screen for the clicked
 * row, passing that row's id as the question id extra.
 */
package com.app.main.mvp.ui.activity

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.IMTAG
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import com.norvetec.baodian.mvp.ui.activity.startActivity
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter

/** A help-centre question row opens its answer. */
class QuestionItemClickListener(private val activity: ServiceCenterActivity) : FunctionGridAdapter.OnItemClickListener {
    /**
     * The position must index the list adapter's current data. A row whose id is null still opens
     * the screen, carrying a null extra.
     */
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) =
            activity.startActivity<QuestionDetailsActivity>(IMTAG.questionId to activity.questionListAdapter.data[position].id)
}
