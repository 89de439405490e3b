/*
 * Backs one list page whose source is chosen by the activity's tag: a remote menu, a remote
 * simulation-video list, or a live ObjectBox query of cached videos. loadData stores the activity,
 * which the later requests and refreshData read. Results go to currencyList, which is also exposed
 * under several aliases, and errors go to toastMessage. videoList is a separate stream.
 * getVideoList reduces database records to one item per videoPath, and queryVideos goes through
 * it.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.CacheTaskManager
import app.data.UserSession
import app.data.handle
import app.di.component2.InjectorComponent
import app.main.rx.CurrencyListConsumer
import app.main.rx.CurrencyVideoLoader
import app.main.rx.DataJsonToBeanMapper
import app.main.rx.EmptyCurrencyListPredicate
import app.main.rx.MenuJsonMapper
import app.main.rx.OneSimulationVideoMapper
import app.main.rx.VideoLayerMapper
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 通用列表：就考这些(资料目录)、一模讲评视频、视频管理下一层目录，按页面标签取数据
 */
class CurrencyListViewModel : BaseViewModelB() {
    /**
     * lateinit: refreshData, lifecycleOwner and the tag-specific loaders read it, so calling them
     * before the first loadData throws UninitializedPropertyAccessException.
     */
    lateinit var context: CurrencyListActivity

    @Inject
    lateinit var repository: UserSession

    private val netRepository: NetRepository by lazy { NetRepository() }

    /**
     * Holds the current cache-video query so that a reload disposes it first; otherwise two live
     * queries would both write to currencyList.
     */
    private var cacheVideoDisposable: Disposable? = null

    val toastMessage = MutableLiveData<String>()
    // 资料/视频条目，也叫 dataList、listData
    val currencyList = MutableLiveData<List<AbaseBean>>()
    val dataList get() = currencyList
    /**
     * Without the rename, this property's Java getter would be getListData, which would clash with
     * the getListData function below.
     */
    @get:JvmName("listDataValue")
    val listData get() = currencyList
    @JvmField
    val videoList = MutableLiveData<List<VideoBaseBean>>()
    val lifecycleOwner: LifecycleOwner get() = context

    init {
        // Fills repository here, before any loader reads guid, appID or userPhone from it.
        InjectorComponent.builder().build().inject(this)
    }

    fun listData(): MutableLiveData<List<AbaseBean>> = currencyList

    fun getListData(): MutableLiveData<List<AbaseBean>> = currencyList

    fun videoList(): MutableLiveData<List<VideoBaseBean>> = videoList

    fun localVideoList(): MutableLiveData<List<VideoBaseBean>> = videoList

    /**
     * The records are copied into a mutable list for getVideoList, and the map only widens the
     * result type from MutableList to List.
     */
    fun queryVideos(videos: List<DbVideoBean>, bean: VideoBaseBean): Observable<List<VideoBaseBean>> =
            getVideoList(this, videos.toMutableList(), bean).map<List<VideoBaseBean>> { it }

    fun loadData(context: CurrencyListActivity) {
        this.context = context
        // The branches are compared in order and the first match wins; a tag that matches none of
        // them loads nothing.
        when (context.tag) {
            context.activityOne -> getCurrencyList()
            context.activityTwo -> getOneSimulationList()
            context.activityThree -> getCacheVideoList(context.videoBaseBean)
        }
    }

    fun refreshData() {
        loadData(context)
    }

    private fun getCurrencyList() {
        val map = LinkedHashMap<String, String>()
        map["guid"] = repository.guid
        map["appID"] = repository.appID.toString()
        // The request runs on the IO dispatcher. The Rx chain has no subscribeOn, so the two
        // mappers run on the thread that subscribes, and toList gathers all their output into one
        // list.
        launchGo {
            val result = withContext(Dispatchers.IO) { netRepository.getCurrencyList(map) }
            handle(result, onSuc = {
                addDisposable(Observable.just(result.data)
                        .flatMap(MenuJsonMapper)
                        .flatMap(DataJsonToBeanMapper)
                        .toList()
                        .subscribe({ currencyList.value = it }, { toastMessage.value = it.message }))
            }, onFiled = { toastMessage.value = result.msg })
        }
    }

    private fun getOneSimulationList() {
        val map = LinkedHashMap<String, String>()
        map["guid"] = repository.guid
        map["appID"] = repository.appID.toString()
        map["type"] = "3"
        map["bookName"] = context.lastName
        launchGo {
            val result = withContext(Dispatchers.IO) { netRepository.getOneSimulationTwo(map) }
            handle(result, onSuc = {
                addDisposable(Observable.fromIterable(result.data)
                        .flatMap(OneSimulationVideoMapper)
                        .toList()
                        .subscribe({ currencyList.value = it }, { toastMessage.value = it.message }))
            }, onFiled = { toastMessage.value = result.msg })
        }
    }

    /**
     * 缓存视频的下一层目录；记录删光时发空集合，页面随之关闭
     */
    private fun getCacheVideoList(bean: VideoBaseBean) {
        // finished is true only when the entry's tag equals the video_management_tag_already
        // string, and it is passed to the cache query as its last argument.
        val finished = bean.tag == context.resources.getString(R.string.video_management_tag_already)
        val query = CacheTaskManager.getCacheVideo(repository.userPhone, repository.appID, bean.videoPath, 5L, finished)
        cacheVideoDisposable?.dispose()
        // RxQuery emits the query result once and again each time the stored records change, so
        // the list follows deletions while subscribed.
        val disposable = RxQuery.observable(query)
                .subscribeOn(Schedulers.io())
                .filter(EmptyCurrencyListPredicate(this))
                .flatMap(CurrencyVideoLoader(this, bean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CurrencyListConsumer(this)) { toastMessage.value = it.message }
        // The subscription is kept in two places: in the field so the next call can dispose it,
        // and in addDisposable so it ends with the view model.
        cacheVideoDisposable = disposable
        addDisposable(disposable)
    }

    companion object {
        /**
         * 每条记录取上一层的下一段路径，同一路径只留一项
         */
        @JvmStatic
        fun getVideoList(model: CurrencyListViewModel, videos: MutableList<DbVideoBean>, bean: VideoBaseBean): Observable<MutableList<VideoBaseBean>> {
            // distinctBy keeps the first item for each videoPath in emission order. Example: items
            // with paths a/b, a/b and a/c become two items.
            return Observable.fromIterable(videos).flatMap(VideoLayerMapper(bean)).toList()
                    .map { it.distinctBy { item -> item.videoPath }.toMutableList() }.toObservable()
        }
    }
}
