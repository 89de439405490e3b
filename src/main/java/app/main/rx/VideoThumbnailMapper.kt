/*
 * Turns one stored video row into a single-item stream of AbaseBean carrying its id, name,
 * formatted size, vid, storage location and download state.
 */
package app.main.rx

import app.data.AppInfoHolder
import app.endpoints.Endpoints
import app.mirinia.KtNumberUtil as NumberUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object VideoThumbnailMapper : Function<DbVideoBean, Observable<AbaseBean>> {
    override fun apply(it: DbVideoBean): Observable<AbaseBean> {
        return Observable.just(
            AbaseBean().also {bean ->
                bean.longTime = it.id
                bean.name = it.videoName
                bean.strNum = NumberUtil.formatMegabytes(it.videoSize)
                bean.label = it.vid
                // Only with a thumbnail: imgUrl becomes storageLocation + PICTURE_DIR_NAME + "/" +
                // getThumbName(thumbnail) and url keeps the raw thumbnail; without one both stay
                // at defaults.
                it.videoThumbnail?.let { thumbnail ->
                    bean.imgUrl = it.storageLocation +
                            Endpoints.PICTURE_DIR_NAME +
                            "/" +
                            AppInfoHolder.getThumbName(thumbnail)
                    bean.url = thumbnail
                }
                bean.functionPoint = it.storageLocation
                // Both flags start cleared for every item.
                bean.isDisplay.set(false)
                bean.isSelect.set(false)
                bean.courseType = it.downloadState
            }
        )
    }
}
