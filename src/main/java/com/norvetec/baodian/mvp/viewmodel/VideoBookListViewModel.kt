/*
 * Loads the video-lecture list. getMenusTwo is called with only guid and appID, each menu entry
 * becomes a VideoBookItemBean holding its id and name, and the list is posted on the main thread.
 * A failure is only logged.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.VideoBookItemBean
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * 视频讲座列表：讲座取自名师视频菜单 /api/teachers/getmenus（不分类型）
 */
class VideoBookListViewModel : BaseViewModelB() {
    lateinit var context: VideoBookListActivity

    private val videoBooks = MutableLiveData<List<VideoBookItemBean>>()

    fun videoBookData(): MutableLiveData<List<VideoBookItemBean>> = videoBooks

    fun loadData(context: VideoBookListActivity) {
        this.context = context
        val user = UserSession.getInstance()
        // Each call adds a new subscription; refreshData reuses the stored screen, so loadData
        // must run first.
        addDisposable(NetRepository().getMenusTwo(mapOf("guid" to user.guid, "appID" to user.appID.toString()))
                .map { menus -> menus.data.map { VideoBookItemBean().apply { id = it.id; videoName = it.videoName } } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ videoBooks.value = it }, { Timber.d("视频讲座加载失败" + it.message) }))
    }

    fun refreshData() {
        loadData(context)
    }
}
