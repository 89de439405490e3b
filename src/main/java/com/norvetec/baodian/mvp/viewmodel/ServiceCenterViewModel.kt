/*
 * Loads the service function grid and searches the FAQ list, and writes both into the one
 * ServiceCenterBean held by centerBean. attach must run before search can report a failure,
 * because toast reads the lateinit activity.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.data.handle
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceCenterBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 帮助中心：功能格子和常见问题，问题随搜索框里的字筛选 */
class ServiceCenterViewModel : BaseViewModelB() {
    private lateinit var activity: ServiceCenterActivity
    private val netRepository: NetRepository by lazy { NetRepository() }
    /**
     * This starts with a bean so that the !! writes below have a target.
     */
    private val centerBean = MutableLiveData<ServiceCenterBean>().apply { value = ServiceCenterBean() }

    private var latestSearch = 0

    fun centerBean(): MutableLiveData<ServiceCenterBean> = centerBean

    fun attach(activity: ServiceCenterActivity) {
        this.activity = activity
        launchGo {
            val result = withContext(Dispatchers.IO) { netRepository.getServiceFunctions() }
            handle(result, onSuc = { centerBean.value!!.recyclerListBean.value = result.data }, onFiled = { toast(result.msg) })
        }
    }

    /** the questions whose title holds this word (all of them for none) */
    fun search(word: String) {
        // Each search takes a new number, and a reply is used only if no newer search has started.
        // Example: if "a" (1) answers after "ab" (2), 1 is not 2, so the older reply is dropped.
        val seq = ++latestSearch
        launchGo {
            val result = withContext(Dispatchers.IO) { netRepository.getServiceQuestions(mapOf("keyWord" to word)) }
            if (seq == latestSearch) handle(result, onSuc = { centerBean.value!!.questionListBean.value = result.data }, onFiled = { toast(result.msg) })
        }
    }

    private fun toast(msg: String?) = Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
}
