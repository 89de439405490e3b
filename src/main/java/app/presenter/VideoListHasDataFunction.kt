/*
 * Emits true only when the bean's data list is non-null and holds at least one item, and false for
 * a null or empty list. The return inside the nested run blocks exits apply itself.
 */
package app.presenter

import com.norvetec.baodian.entity.VideoZDALListBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 描述：判断视频列表是否有数据
 */
object VideoListHasDataFunction : Function<VideoZDALListBean, Observable<Boolean>> {
    override fun apply(videoZDALListBean: VideoZDALListBean): Observable<Boolean> {
        videoZDALListBean.run {
            data?.run {
                if (this.size > 0) {
                    return Observable.just(true)
                }
            }
        }
        return Observable.just(false)
    }
}
