/*
 * Watches the cached-video records for the signed-in user's phone and appID and turns them into
 * grouped VideoBaseBean rows. loadVideoList picks the query from the screen's tag and keeps each
 * emitted record list in records. It then passes the list through EmptyVideoListPredicate,
 * VideoListLoader, VideoListMapper and VideoListConsumer, each given this ViewModel, and sends
 * errors to toastMessage. buildVideoList keeps one row per group, syncVideoList labels each group
 * with its count, and getCacheList maps records through VideoTagMapper.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.CacheTaskManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import app.main.rx.EmptyVideoListPredicate
import app.main.rx.VideoListConsumer
import app.main.rx.VideoListLoader
import app.main.rx.VideoListMapper
import app.main.rx.VideoTagMapper
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 视频管理：当前用户、当前科目的缓存视频，按存储路径第一层分组
 */
class VideoManagementViewModel : BaseViewModelB() {
    lateinit var context: VideoManagementActivity

    @Inject
    lateinit var repository: UserSession

    @JvmField
    val videoList = MutableLiveData<List<VideoBaseBean>>()
    private val toastMessage = MutableLiveData<String>()
    // 最近一次从数据库取到的缓存记录
    private var records: List<DbVideoBean> = ArrayList()

    init {
        // Injection in init fills repository before loadVideoList reads userPhone and appID from
        // it.
        InjectorComponent.builder().build().inject(this)
    }

    fun activity(): VideoManagementActivity = context

    fun getLifecycleOwner(): LifecycleOwner = context

    /**
     * getVideoList, videoList and listData all return the same LiveData, so a value set through
     * one is seen through the others.
     */
    fun getVideoList(): MutableLiveData<List<VideoBaseBean>> = videoList

    fun videoList(): MutableLiveData<List<VideoBaseBean>> = videoList

    fun listData(): MutableLiveData<List<VideoBaseBean>> = videoList

    fun getToastMessage(): MutableLiveData<String> = toastMessage

    fun cache(): VideoManagementViewModel = this

    /**
     * Holds whatever the query emitted last, including lists that the filter in loadVideoList
     * drops.
     */
    fun videoRecords(): List<DbVideoBean> = records

    fun loadVideoList(context: VideoManagementActivity) {
        this.context = context
        // The last argument is false only when the screen's tag is "Caching".
        val query = CacheTaskManager.getCacheVideo(repository.userPhone, repository.appID, "", 5L, context.tag != "Caching")
        // Tag "AllVideo" queries all videos and any other tag uses the query above.
        // RxQuery.observable emits the current result and again whenever the stored data changes,
        // so the list follows download updates. The work runs on an IO thread and results arrive
        // on the main thread.
        addDisposable(RxQuery.observable(if (context.tag == "AllVideo") CacheTaskManager.getAllVideo(repository.userPhone, repository.appID) else query)
                .subscribeOn(Schedulers.io())
                .doOnNext { records = it }
                .filter(EmptyVideoListPredicate(this))
                .flatMap(VideoListLoader(this))
                .flatMap(VideoListMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoListConsumer(this)) { toastMessage.value = it.message })
    }

    /**
     * 同一组(标签和名称相同)只留一项
     */
    fun buildVideoList(beans: List<VideoBaseBean>, records: List<DbVideoBean>): List<VideoBaseBean> {
        // Keeps the first bean of each tag and currentName pair: pairs A/x, A/x and A/y give two
        // rows. The "|" keeps "ab"+"c" apart from "a"+"bc".
        return beans.distinctBy { it.tag + "|" + it.currentName }
    }

    /**
     * 每组显示其中的视频数
     */
    fun syncVideoList(list: List<VideoBaseBean>, beans: List<VideoBaseBean>) {
        for (group in list) {
            // Counts the beans matching each group: three beans with the group's tag and name give
            // "3个视频".
            group.label = beans.count { it.tag == group.tag && it.currentName == group.currentName }.toString() + "个视频"
        }
    }

    companion object {
        @JvmStatic
        fun getCacheList(model: VideoManagementViewModel, videos: MutableList<DbVideoBean>, tag: String): Observable<MutableList<VideoBaseBean>> {
            // Each record goes through VideoTagMapper and the results are collected into one list,
            // emitted once after every record has finished; an empty input gives an empty list.
            // flatMap does not keep input order if the mapper emits asynchronously.
            return Observable.fromIterable(videos).flatMap(VideoTagMapper(model, tag)).toList().toObservable()
        }
    }
}
