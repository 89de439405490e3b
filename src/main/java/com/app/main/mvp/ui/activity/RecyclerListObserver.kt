package com.app.main.mvp.ui.activity

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/** Shows the function cells the server gave in the help centre's grid. */
class RecyclerListObserver(private val activity: ServiceCenterActivity) : Observer<List<ServiceKeyValueUiBean>> {
    override fun onChanged(t: List<ServiceKeyValueUiBean>?) = activity.functionAdapter.setNewData(t)
}
