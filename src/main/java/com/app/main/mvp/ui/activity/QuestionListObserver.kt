package com.app.main.mvp.ui.activity

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/** Shows the questions the server gave in the help centre's list. */
class QuestionListObserver(private val activity: ServiceCenterActivity) : Observer<List<ServiceListDataBean>> {
    override fun onChanged(t: List<ServiceListDataBean>?) = activity.questionListAdapter.setNewData(t)
}
