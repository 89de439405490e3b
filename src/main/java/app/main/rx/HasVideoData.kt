/*
 * Reduces a video list response to one Boolean, which is true only when its data list is non-null
 * and non-empty.
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoZDALListBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object HasVideoData : Function<VideoZDALListBean, Observable<Boolean>> {
    override fun apply(videoZDALListBean: VideoZDALListBean): Observable<Boolean> {
        val videos = videoZDALListBean.data
        if (videos != null && videos.size > 0) {
            return Observable.just(true)
        } else {
            return Observable.just(false)
        }
    }
}
