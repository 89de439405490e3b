/*
 * Maps a VideoGaoPinMenus response to a single-item Observable of true when its data list is
 * non-null and non-empty, and false otherwise.
 */
package app.presenter

import com.norvetec.baodian.entity.VideoGaoPinMenus
import io.reactivex.Observable
import io.reactivex.functions.Function

object HasDataMapper : Function<VideoGaoPinMenus, Observable<Boolean>> {
    override fun apply(t: VideoGaoPinMenus): Observable<Boolean> {
        return if (t.data != null && t.data.isNotEmpty())
            Observable.just(true)
        else Observable.just(false)
    }
}
