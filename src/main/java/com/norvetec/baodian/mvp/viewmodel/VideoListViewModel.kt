/*
 * Loads the videos of the screen's type through menusOfType and posts them on the main thread as
 * VideoListItemBean rows of id and name; failures are only logged.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * 视频列表：intent_tag_type 这一类的视频(/api/teachers/getmenus)；status 为 true 时处于勾选模式
 */
class VideoListViewModel : BaseViewModelB() {
    lateinit var context: VideoListActivity

    private val items = MutableLiveData<List<VideoListItemBean>>()
    private val status = MutableLiveData<Boolean>()

    fun itemsLiveData(): MutableLiveData<List<VideoListItemBean>> = items

    fun statusLiveData(): MutableLiveData<Boolean> = status

    fun loadData(context: VideoListActivity) {
        this.context = context
        // refreshData repeats this with the screen from the last loadData, so loadData has to run
        // first.
        addDisposable(menusOfType(context)
                .map { menus -> menus.data.map { VideoListItemBean(it.id, it.videoName) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items.value = it }, { Timber.d("视频列表加载失败" + it.message) }))
    }

    fun refreshData() {
        loadData(context)
    }
}
