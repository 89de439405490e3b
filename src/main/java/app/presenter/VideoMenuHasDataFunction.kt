package app.presenter

import com.norvetec.baodian.entity.VideoGaoPinMenus
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 描述：判断视频菜单是否有数据
 */
class VideoMenuHasDataFunction : Function<VideoGaoPinMenus, Observable<Boolean>> {
    override fun apply(menus: VideoGaoPinMenus): Observable<Boolean> {
        // A null or empty menu list emits false; only a non-empty list emits true.
        return Observable.just(menus.data != null && menus.data.size > 0)
    }

    companion object {
        @JvmField
        val instance = VideoMenuHasDataFunction()
    }
}
