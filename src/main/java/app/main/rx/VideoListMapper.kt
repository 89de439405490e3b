/*
 * Builds the displayed video list from fetched videos plus the cached video records, then emits
 * it.
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class VideoListMapper(private val model: VideoManagementViewModel) : Function<List<VideoBaseBean>, ObservableSource<List<VideoBaseBean>>> {
    override fun apply(it: List<VideoBaseBean>): ObservableSource<List<VideoBaseBean>> {
        val list = model.buildVideoList(it, model.cache().videoRecords())
        // The sync runs synchronously before emission and gets both the built list and the
        // original input list.
        model.syncVideoList(list, it)
        return Observable.just(list)
    }
}
