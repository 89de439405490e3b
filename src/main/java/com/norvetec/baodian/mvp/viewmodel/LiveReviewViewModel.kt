/*
 * Fetches the replay list with the session's guid and appID and publishes it to liveItems, or
 * shows the server message as a toast.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import app.data.handle
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 直播回放列表：当前科目的回放
 */
class LiveReviewViewModel : BaseViewModelB() {
    val liveItems = MutableLiveData<List<LiveReviewItemBean>>()

    private val netRepository: NetRepository by lazy { NetRepository() }

    fun loadData(activity: LiveReviewActivity) {
        val map = LinkedHashMap<String, String>()
        map["guid"] = UserSession.getInstance().guid
        map["appID"] = UserSession.getInstance().appID.toString()
        launchGo {
            val result = withContext(Dispatchers.IO) { netRepository.getLiveReviewList(map) }
            // the loading dialog the page opened with setNetworkNum(1)
            activity.hideLoading()
            handle(result, onSuc = { liveItems.value = result.data }, onFiled = { Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show() })
        }
    }
}
