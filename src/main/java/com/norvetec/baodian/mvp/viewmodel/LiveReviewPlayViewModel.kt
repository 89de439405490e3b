/*
 * Loads one replay for LiveReviewPlayActivity. The liveID is read from the intent, and the same
 * request map is used first for the videos and then for the slides.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import app.data.handle
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.entity.ReviewVideoItemBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 直播回放播放页：一场回放(intent_tag_id)的视频与课件
 */
class LiveReviewPlayViewModel : BaseViewModelB() {
    val reviewData = MutableLiveData<List<ReviewVideoItemBean>>()
    val pptList = MutableLiveData<List<PPTItemBean>>()

    private val netRepository: NetRepository by lazy { NetRepository() }

    fun attach(activity: LiveReviewPlayActivity) {
        val map = LinkedHashMap<String, String>()
        map["guid"] = UserSession.getInstance().guid
        map["appID"] = UserSession.getInstance().appID.toString()
        // A missing extra gives liveID 0.
        map["liveID"] = activity.intent.getIntExtra(activity.getString(R.string.intent_tag_id), 0).toString()
        launchGo {
            val videos = withContext(Dispatchers.IO) { netRepository.getLiveReviewVideos(map) }
            handle(videos, onSuc = { reviewData.value = videos.data }, onFiled = { Toast.makeText(activity, videos.msg, Toast.LENGTH_SHORT).show() })
            // This request waits until the video request has finished, because both run in turn in
            // the same coroutine. A slide failure is ignored, while a video failure shows a toast.
            val slides = withContext(Dispatchers.IO) { netRepository.getLiveReviewPpt(map) }
            handle(slides, onSuc = { pptList.value = slides.data }, onFiled = {})
        }
    }
}
