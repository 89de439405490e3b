/*
 * Loads the video menu of the type the screen was opened with and posts it on the main thread as
 * VideoMenuItemBean rows of id and name, logging failures. The top-level menusOfType builds the
 * request both for this screen and for VideoListViewModel.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoGaoPinMenus
import com.norvetec.baodian.entity.VideoMenuItemBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * 视频目录：intent_tag_type 这一类的视频菜单(/api/teachers/getmenus)
 */
class VideoMenuViewModel : BaseViewModelB() {
    lateinit var context: VideoMenuActivity

    private val items = MutableLiveData<List<VideoMenuItemBean>>()

    fun itemsLiveData(): MutableLiveData<List<VideoMenuItemBean>> = items

    fun loadData(context: VideoMenuActivity) {
        this.context = context
        // refreshData reuses the screen stored here, so loadData has to run before it.
        addDisposable(menusOfType(context)
                .map { menus -> menus.data.map { VideoMenuItemBean(it.id, it.videoName) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items.value = it }, { Timber.d("视频目录加载失败" + it.message) }))
    }

    fun refreshData() {
        loadData(context)
    }
}

/** the user's videos of the type the screen was opened with (intent_tag_type) */
fun menusOfType(context: Activity): Observable<VideoGaoPinMenus> {
    // LinkedHashMap keeps guid, appID and type in insertion order.
    val map = LinkedHashMap<String, String>()
    map["guid"] = UserSession.getInstance().guid
    map["appID"] = UserSession.getInstance().appID.toString()
    // The extra's key comes from the intent_tag_type string resource; a missing extra sends "0".
    map["type"] = context.intent.getIntExtra(context.getString(R.string.intent_tag_type), 0).toString()
    // A new NetRepository is made on each call.
    return NetRepository().getMenusTwo(map)
}
