/*
 * Runs each list the ObjectBox observer delivers through an RxJava chain on new threads. Empty
 * lists are dropped. ListDownloadMapper and then ListPrefetchMapper each wait on a DownloadService
 * call and pass the list on. The result is ignored, errors are logged, and the service keeps the
 * subscription.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.objectbox.reactive.DataObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class DownloadListTask(val downloadService: DownloadService) : DataObserver<List<DbVideoBean>> {

    override fun onData(videos: List<DbVideoBean>) {
        downloadService.addDisposable(Observable.just(videos)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .filter(NonEmptyVideoListPredicate)
                .flatMap(ListDownloadMapper(this))
                .flatMap(ListPrefetchMapper(this))
                .subscribe(EmptyListConsumer, DownloadErrorLogger))
    }
}
