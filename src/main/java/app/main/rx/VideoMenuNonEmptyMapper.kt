/*
 * Maps a video menu response to one Boolean: true when data has at least one entry, false when it
 * is empty or null.
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoGaoPinMenus

import io.reactivex.Observable
import io.reactivex.functions.Function

object VideoMenuNonEmptyMapper : Function<VideoGaoPinMenus, Observable<Boolean>> {

    override fun apply(videoGaoPinMenus: VideoGaoPinMenus): Observable<Boolean> {
        return if ((videoGaoPinMenus.data?.size ?: 0) > 0)
            Observable.just(true)
        else
            Observable.just(false)
    }
}
