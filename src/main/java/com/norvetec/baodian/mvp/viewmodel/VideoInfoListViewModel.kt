/*
 * Loads a video list for VideoInfoListActivity from a local cache query. initData stores the
 * activity and passes its VideoBaseBean to getCompleteVideoData. That method builds the query from
 * the injected session's phone and app id, the bean's videoPath and whether its tag matches a
 * string resource. Results are filtered by EmptyVideoListFilter, expanded by VideoListZipFunction
 * and delivered to VideoInfoListConsumer, and the subscription is handed to the base class's
 * addDisposable. cleanDataTwo and cleanDataThree each convert database rows into one list of
 * AbaseBean.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import app.data.CacheTaskManager
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import app.di.component2.InjectorComponent
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.main.rx.DataConvertErrorConsumer2
import app.main.rx.EmptyVideoListFilter
import app.main.rx.VideoDbToBeanMapper
import app.main.rx.VideoInfoListConsumer
import app.main.rx.VideoListZipFunction
import app.main.rx.VideoThumbnailMapper

class VideoInfoListViewModel : BaseViewModelB() {
    lateinit var context: VideoInfoListActivity

    @Inject
    lateinit var userInfoCache: UserInfoCache

    init {
        // Injects userInfoCache at construction, before getCompleteVideoData reads it.
        InjectorComponent.builder().build().inject(this)

    }

    private val repository: NetRepository by lazy { NetRepository() }


    var uiData: MutableLiveData<List<AbaseBean>> = MutableLiveData()
    val errMsg = MutableLiveData<String>()
    /**
     * Reads the lateinit context, so it is valid only after initData has run.
     */
    val lifecycleOwner: LifecycleOwner get() = context


    fun initData(context: VideoInfoListActivity) {
        this.context = context
        val observe = context.videoBaseBean
        getCompleteVideoData(observe)
    }
    fun cleanDataThree(datas: List<DbVideoBean>):
            Observable<List<AbaseBean>> {
        // Maps each row through VideoThumbnailMapper and collects the results into one list,
        // emitted once.
        return Observable.fromIterable(datas)
                    .flatMap(
                            VideoThumbnailMapper
                    )
                    .toList()
                    .toObservable()
    }


    fun cleanDataTwo(datas: List<DbVideoBean>):
            Observable<List<AbaseBean>> {

        // Same shape as cleanDataThree, but rows go through VideoDbToBeanMapper bound to this view
        // model.
        return Observable.fromIterable(datas)
                    .flatMap(
                            VideoDbToBeanMapper(this)//将数据库数据转成Bean
                    )
                    .toList()
                    .toObservable()
    }

    private
    fun getCompleteVideoData(observe: VideoBaseBean) {
        val appId = userInfoCache.appID
        val subjectType = observe.videoPath

        // The flag is true only when the bean's tag equals the video_management_tag_already
        // string.
        val isVideoStatus = observe.tag == context.resources.getString(R.string.video_management_tag_already)

        val obcacheTask =
            CacheTaskManager
                    .getCacheVideo(
                            userInfoCache.userPhone,
                            appId,
                            subjectType,
                            5L,
                            isVideoStatus
                    )

        // RxQuery.observable emits the current query result and emits again when the stored data
        // changes. After observeOn, the filter, the flatMap and the consumer all run on the main
        // thread.
        val disposable = RxQuery.observable(obcacheTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(EmptyVideoListFilter(this))//判断List是否是空
                .flatMap(
                        VideoListZipFunction(this, observe)
                )
                .subscribe(
                        VideoInfoListConsumer(this), DataConvertErrorConsumer2
                )
        addDisposable(disposable)

    }
}
