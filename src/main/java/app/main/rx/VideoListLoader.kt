/*
 * Builds the video management list by zipping the stored beans with the cache list fetched for the
 * activity's current tag. VideoListSecondMerger keeps only that fetched list.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 视频管理数据加载
 */
class VideoListLoader(private val model: VideoManagementViewModel) : Function<MutableList<DbVideoBean>, Observable<MutableList<VideoBaseBean>>> {
    override fun apply(it: MutableList<DbVideoBean>): Observable<MutableList<VideoBaseBean>> {
        return Observable.zip(Observable.just(it), VideoManagementViewModel.getCacheList(model, it, model.activity().tag), VideoListSecondMerger)
    }
}
