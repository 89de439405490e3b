package com.norvetec.baodian.mvp.ui.adapter.service_center_adapter

import com.norvetec.baodian.entity.ServiceListDataBean

/** The help centre's question list: the generic row adapter over its questions. */
typealias QuestionListAdapter = FunctionGridAdapter<ServiceListDataBean>
