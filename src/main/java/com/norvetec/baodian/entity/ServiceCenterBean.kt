package com.norvetec.baodian.entity

import androidx.lifecycle.MutableLiveData

/** What the help-centre lists show, each filled when the server answers. */
class ServiceCenterBean {
    val questionListBean = MutableLiveData<List<ServiceListDataBean>>()
    val recyclerListBean = MutableLiveData<List<ServiceKeyValueUiBean>>()
    val searchList = MutableLiveData<List<ServiceListDataBean>>()
}
