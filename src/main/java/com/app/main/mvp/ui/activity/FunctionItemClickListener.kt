/*
 * Click handler for the help-centre function grid. It opens the question list screen and passes
 * the clicked cell's value as the search input, which that screen uses to find questions.
 */
package com.app.main.mvp.ui.activity

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.IMTAG
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity
import com.norvetec.baodian.mvp.ui.activity.startActivity
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter

/** A help-centre grid cell lists the questions found by its word. */
class FunctionItemClickListener(private val activity: ServiceCenterActivity) : FunctionGridAdapter.OnItemClickListener {
    /**
     * The position indexes the adapter's current data list. That list must match what the grid
     * shows, or the lookup can hit the wrong cell or run past the end.
     */
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) =
            activity.startActivity<ServiceQuestionListActivity>(IMTAG.questionInputValue to activity.functionAdapter.data[position].value)
}
